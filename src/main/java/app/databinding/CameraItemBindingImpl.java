/*
 * Builds the binding for a layout whose root is a CardView. The public constructor collects views
 * into a three-slot array, the private one hands the slots to the base fields, and the dirty-flag
 * methods track whether a rebind is pending, though executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dn.picture.R;

public class CameraItemBindingImpl extends CameraItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The value is the slot index in the array that mapBindings fills; slot 0 is reserved for the
    // root.
    sViewsWithIds.put(R.id.iv_list, 1);
    sViewsWithIds.put(R.id.ln_camera, 2);
  }

  @NonNull
  public final CardView rootLayout;

  public long dirtyFlags = -1L;

  public CameraItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 holds the root CardView, 1 the view with id iv_list, and 2 the one with id
    // ln_camera.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CameraItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
    );
    this.rootLayout = (CardView) bindings[0];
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
      // Clears the flag without touching any view, so hasPendingBindings reports false afterward
      // until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
