/*
 * Binds a RelativeLayout-rooted layout to VideoInfoBinding. mapBindings places four id-mapped
 * views in slots 1 to 4, the private constructor casts and forwards them, and the root is kept as
 * rootLayout. invalidateAll and executeBindings set and clear a one-bit dirty flag that
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dn.picture.R;

public class VideoInfoBindingImpl extends VideoInfoBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.tv_tip, 4);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  public VideoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, then iv_logo, tv_title, tv_desc and tv_tip.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private VideoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The parameter order is logo, desc, tip, title, so slots 1, 3, 4 and 2 are read in that
    // order.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root tag is cleared first, then setRootTag stores this binding on the view so it can be
    // found from the root later.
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
