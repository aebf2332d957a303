/*
 * Binds a dialog layout whose root is a ConstraintLayout. mapBindings fills eight slots from the
 * id table, and the private constructor passes seven of them to the base class in its parameter
 * order and keeps slot 0 as rootLayout. The dirty-flag methods only track whether a rebind is
 * pending; executeBindings resets the flag and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dn.picture.R;

public class FeedDialogBindingImpl extends FeedDialogBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here set the array indices the private constructor reads, so changing one
    // means changing the matching cast below.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.cl_content, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.et_phone, 4);
    sViewsWithIds.put(R.id.confirm_button, 5);
    sViewsWithIds.put(R.id.fl_feed_contain, 6);
    sViewsWithIds.put(R.id.iv_logo, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public FeedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 and the seven id-mapped views at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FeedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Both image casts need care: slot 1 (iv_close) goes to the close icon parameter and slot 7
    // (iv_logo) to the logo parameter, and swapping them would still compile.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[3]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
      this.dirtyFlags = 0;
    }
  }
}
