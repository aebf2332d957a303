/*
 * Binds a LinearLayout-rooted layout holding one RecyclerView. The RecyclerView is found by id
 * into slot 1 and passed to the base constructor, and the root is kept in rootLayout. Calls to
 * invalidateAll mark a pending rebind, and executeBindings just clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dn.picture.R;

public class HomeFuncListBindingImpl extends HomeFuncListBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_home_func, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public HomeFuncListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and rv_home_func at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private HomeFuncListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This reports pending work while dirtyFlags is nonzero, as it is from construction until
      // the first executeBindings.
      if (dirtyFlags != 0) {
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
      // Resetting to zero is the only step taken here, so the flag goes to 1 after invalidateAll
      // and back to 0 after this.
      this.dirtyFlags = 0;
    }
  }
}
