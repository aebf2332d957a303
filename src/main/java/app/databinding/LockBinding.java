/*
 * Binds a lock screen layout whose root is a ConstraintLayout. It maps five views by id, passes
 * them together with the root to LockBlurBinding, and adds no view field of its own. root here is
 * the field LockBlurBinding stores from slot 0. mDirtyFlags, guarded by the object's lock, goes
 * from all ones to 1 during construction and to 0 in executeBindings, and no variable or observed
 * field affects any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class LockBinding extends LockBlurBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids take slots 1 to 5 and slot 0 holds the root, so the array size below is 6.
    sViewsWithIds.put(R.id.fl_content, 1);
    sViewsWithIds.put(R.id.iv_lock, 2);
    sViewsWithIds.put(R.id.tv_save_now, 3);
    sViewsWithIds.put(R.id.v_status_bar, 4);
    sViewsWithIds.put(R.id.pc_bar, 5);
  }

  public LockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 6 is the root plus five mapped ids; pc_bar at slot 5 needs all six entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // bindings holds the mapped views by index, the root view at 0
  private LockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The root in slot 0 goes in as the second argument, where LockBlurBinding takes its root
    // parameter; the other slots also follow parameter order rather than index order.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.github.mmin18.widget.RealtimeBlurView) bindings[2]
        , (com.dn.common.widget.PictureBar) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (com.calrinex.ui.widget.AutoStateInsetView) bindings[4]
        );
    // root is the inherited field that the super call has just set, so it is already non-null when
    // its tag is cleared.
    this.root.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 until executeBindings clears it.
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
