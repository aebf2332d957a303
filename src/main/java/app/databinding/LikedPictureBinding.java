/*
 * Binds the liked-items page to its three views. mapBindings fills slot 0 with the root
 * LinearLayout and slots 1 and 2 with the views whose ids are registered in the static block, and
 * the constructor casts each into a public field. No variables are declared, so dirtyFlags only
 * records whether the first rebind after construction has run: invalidateAll sets it to 1 and
 * schedules a pass, hasPendingBindings reports it, and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.common.widget.PictureBar;
import com.dn.picture.R;

/**
 * Binding of liked_item_fragment_layout (the liked page, LikedFragment): the title bar and the grid
 * of liked items, found by id.
 */
public class LikedPictureBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pc_bar, 1);
    sViewsWithIds.put(R.id.rv_liked, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final PictureBar pictureBar;
  @NonNull
  public final RecyclerView listView;

  /**
   * Holds -1 only until the constructor's invalidateAll replaces it with 1; any non-zero value
   * counts as pending.
   */
  public long dirtyFlags = -1L;

  public LikedPictureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LikedPictureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.pictureBar = (PictureBar) bindings[1];
    this.listView = (RecyclerView) bindings[2];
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
    // Returns true for any id and stores nothing.
    return true;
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
