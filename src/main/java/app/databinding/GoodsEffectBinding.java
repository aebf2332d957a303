/*
 * Binds a goods-effect item with a LinearLayout root. It maps a ShapeableImageView and a TextView
 * by id, passes them to AvatarBinding and keeps the root. mDirtyFlags, read and written under the
 * object's lock, goes from all ones to 1 in the constructor and to 0 in executeBindings. No
 * variable or observed field drives the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class GoodsEffectBinding extends AvatarBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The image takes slot 1 and the text slot 2, leaving slot 0 for the root, so the array needs
    // three entries.
    sViewsWithIds.put(R.id.iv_goods_effect, 1);
    sViewsWithIds.put(R.id.tv_effect, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout root;

  public GoodsEffectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 is the root plus the two mapped ids; each mapped id needs an index below this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // bindings holds the mapped views by index, the root view at 0
  private GoodsEffectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot order matches the superclass parameters here: image first, text second.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Leaves one pending bind (flag 1) for executeBindings to clear.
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
