/*
 * Binds a member task card. mapBindings returns six slots, the root LinearLayout and five views
 * registered by id. Slots 1 to 5 go to the EffectListBinding parent in that order, and the root
 * stays here. dirtyFlags only tracks whether the first rebind has run: the constructor's
 * invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

/**
 * Binding of view_member_task (a member task card, ViewMemberTaskProduct): the confirm button (titleText), the icon, the task list, the subtitle (firstText) and the title (secondText), found by id.
 */
public class ProgressCardBinding extends EffectListBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slot order must follow the parent constructor's parameters, since the constructor passes
    // bindings[1] to bindings[5] by position.
    sViewsWithIds.put(R.id.confirm_button, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.rv_task, 3);
    sViewsWithIds.put(R.id.tv_sub_title, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Holds -1 until invalidateAll sets it to 1; hasPendingBindings reports true for any non-zero
   * value.
   */
  public long dirtyFlags = -1L;

  public ProgressCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first two casts are AppCompat types. bindings[4] and bindings[5] are both plain
    // TextView, so swapping their ids would still compile and bind the wrong text.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
