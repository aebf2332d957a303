/*
 * Binds a loading layout with a RelativeLayout root. It maps an ad container and a loading image
 * by id, passes them to ShapeImageBaseBinding and keeps the root. mDirtyFlags, guarded by the
 * object's lock, goes from all ones to 1 during construction and to 0 after executeBindings. No
 * variable or observed field changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class LoadingBinding extends ShapeImageBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ad container takes slot 1 and the loading image slot 2, with slot 0 for the root.
    sViewsWithIds.put(R.id.fl_ad_contain, 1);
    sViewsWithIds.put(R.id.iv_loading, 2);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout root;

  public LoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 matches the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // bindings holds the mapped views by index, the root view at 0
  private LoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The casts require fl_ad_contain to be a LinearLayout and iv_loading to be a
    // ShapeableImageView in the layout; any other view type fails with ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        );
    this.root = (android.widget.RelativeLayout) bindings[0];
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
