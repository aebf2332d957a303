/*
 * Binds a LinearLayout-rooted item with an icon and a name text into AvatarBaseBinding.
 * mapBindings gathers three views, the private constructor casts slot 1 to ShapeableImageView and
 * slot 2 to TextView, and the root stays in rootLayout. invalidateAll and executeBindings set and
 * clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dn.picture.R;

public class FuncItemBindingImpl extends AvatarBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_func_icon, 1);
    sViewsWithIds.put(R.id.tv_func_name, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public FuncItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 3 covers the root at slot 0 plus the two ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FuncItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The casts assume iv_func_icon is a ShapeableImageView and tv_func_name is a TextView in the
    // layout; any other view type at either id fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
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
