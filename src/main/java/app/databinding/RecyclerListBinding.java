/*
 * Binds a layout whose root view is the RecyclerView itself. It passes that view to
 * RecyclerListBaseBinding and tracks rebinds in mDirtyFlags under the object's lock. The flag goes
 * from all ones to 1 during construction and to 0 in executeBindings, and no variable or observed
 * field changes the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerListBinding extends RecyclerListBaseBinding {

  public RecyclerListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With size 1 and no id table, mapBindings fills only slot 0, the root. So recyclerView is the
    // root view, and a root of any other type fails this cast.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    // recyclerView and root are the same view here, so this clears the root's tag before
    // setRootTag sets it.
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Leaves one pending bind (flag 1) for executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
