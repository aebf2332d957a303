/*
 * Binds a selectable list item with a ConstraintLayout root. It maps two selection-state images, a
 * logo and a title by id, passes them to SelectIconBinding and keeps the root as a field.
 * mDirtyFlags, read and written under the object's lock, goes from all ones to 1 during
 * construction and to 0 in executeBindings. No variable or observed field is applied to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class SelectItemBinding2 extends SelectIconBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The four ids take slots 1 to 4 after the root in slot 0, so the array size below is 5.
    sViewsWithIds.put(R.id.iv_select, 1);
    sViewsWithIds.put(R.id.iv_un_select, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public SelectItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 covers the root plus four mapped ids; tv_title at slot 4 needs all five entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // bindings holds the mapped views by index, the root view at 0
  private SelectItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order. The logo from slot 3 goes first, then
    // the select and unselect images from slots 1 and 2, then the title from slot 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Sets one pending bind (flag 1) and requests a rebind.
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
