/*
 * Binds a subscription layout with a LinearLayout root. It maps a FrameLayout container and a
 * VipSubscribeView by id, passes them to VipSubscribeBinding and keeps the root as a field.
 * mDirtyFlags, guarded by the object's lock, goes from all ones to 1 during construction and to 0
 * in executeBindings. No variable or observed field drives the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class VipSubscribeBinding2 extends VipSubscribeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The container takes slot 1 and the subscribe view slot 2, with slot 0 for the root.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.vip_sub_view, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout root;

  public VipSubscribeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 matches the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // bindings holds the mapped views by index, the root view at 0
  private VipSubscribeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The casts require container to be a FrameLayout and vip_sub_view to be a VipSubscribeView;
    // any other type fails with ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.dn.picture.ui.vip.widget.VipSubscribeView) bindings[2]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1, so a bind stays pending until executeBindings runs.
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
