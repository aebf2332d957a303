/*
 * Binds a privilege dialog whose root is a CardView. It maps fourteen child views by id into slots
 * 1 to 14, passes them to StatsBinding in that class's parameter order and keeps the card as
 * cardView. Rebind state is the single mDirtyFlags field, guarded by the object's lock. The
 * constructor leaves it at 1 through invalidateAll, hasPendingBindings reports it as pending while
 * it is nonzero, and executeBindings resets it to 0 without writing to any view. setVariable and
 * onFieldChange do not change the state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class PrivilegeDialogBinding extends StatsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Fourteen ids take slots 1 to 14. Together with the root in slot 0 that gives the size of 15
    // used below.
    sViewsWithIds.put(R.id.bg, 1);
    sViewsWithIds.put(R.id.limitTime, 2);
    sViewsWithIds.put(R.id.desc, 3);
    sViewsWithIds.put(R.id.privilege, 4);
    sViewsWithIds.put(R.id.ll_camera_effects, 5);
    sViewsWithIds.put(R.id.iv_camera_effects, 6);
    sViewsWithIds.put(R.id.ll_animated_video, 7);
    sViewsWithIds.put(R.id.iv_animated_video, 8);
    sViewsWithIds.put(R.id.ll_hd_quality, 9);
    sViewsWithIds.put(R.id.iv_hd_quality, 10);
    sViewsWithIds.put(R.id.ll_free_ad, 11);
    sViewsWithIds.put(R.id.iv_free_ad, 12);
    sViewsWithIds.put(R.id.confirm, 13);
    sViewsWithIds.put(R.id.negative, 14);
  }
  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  public PrivilegeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 15 covers the root plus the fourteen mapped ids; if it were 14, negative at slot
    // 14 would fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  // bindings holds the mapped views by index, the root view at 0
  private PrivilegeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments follow StatsBinding's parameter order, not slot order. For example, confirm (slot
    // 13) is the second argument and privilege (slot 4) is the last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[4]
        );
    // Slot 0 is always the root view that mapBindings was given, so the card must be the layout
    // root or this cast fails.
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    // The field initializer's all-ones value is replaced by 1, which leaves one pending bind.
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
        // Any nonzero flag, for example 1 after construction, means a bind is still pending.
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
