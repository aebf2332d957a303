/*
 * Binds a ConstraintLayout-rooted item. mapBindings places four id-mapped image views in slots 1
 * to 4, the private constructor hands them to PhotoItemBinding, and slot 0 becomes rootLayout. A
 * single dirty bit records whether a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dn.picture.R;

public class PhotoItemBindingImpl extends PhotoItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slot order here differs from the base constructor's order, which starts with the like
    // icon.
    sViewsWithIds.put(R.id.iv_photo, 1);
    sViewsWithIds.put(R.id.iv_video, 2);
    sViewsWithIds.put(R.id.iv_like, 3);
    sViewsWithIds.put(R.id.vip_icon, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public PhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Traced through: likeIcon takes slot 3 (iv_like), photoIcon slot 1 (iv_photo), videoIcon slot
    // 2 (iv_video) and vipIcon slot 4 (vip_icon).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so executeBindings runs on a later pass.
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
