/*
 * Binds dialog_exchange_success by id: mapBindings fills a seven-slot array with the
 * ConstraintLayout root in slot 0 and the six ids below in slots 1 to 6, the private constructor
 * casts each slot into its field, and dirtyFlags records whether the empty binding pass is still
 * due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

/**
 * Binding of dialog_exchange_success (ExchangeSuccessDialog): the close icon, the prize's icon,
 * title and description, and the confirm button, found by id.
 */
public class FeedDialogBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are array slots; the highest, 6, is why 7 is passed to mapBindings.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.cl_content, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_desc, 5);
    sViewsWithIds.put(R.id.confirm_button, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatImageView ivClose;
  @NonNull
  public final ConstraintLayout clContent;
  @NonNull
  public final AppCompatImageView ivIcon;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * All bits set until the constructor's invalidateAll lowers it to 0x1; executeBindings resets it
   * to 0.
   */
  public long dirtyFlags = -1L;

  public FeedDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FeedDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // A view whose type differs from its cast here makes construction throw ClassCastException.
    this.ivClose = (AppCompatImageView) bindings[1];
    this.clContent = (ConstraintLayout) bindings[2];
    this.ivIcon = (AppCompatImageView) bindings[3];
    this.tvTitle = (TextView) bindings[4];
    this.tvDesc = (TextView) bindings[5];
    this.confirmButton = (AppCompatTextView) bindings[6];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until that
    // pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this object's lock, here and in hasPendingBindings
    // and executeBindings.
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
    // No observable fields are bound, so no change asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
