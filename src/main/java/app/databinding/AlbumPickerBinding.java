/*
 * Binds an album-picker layout by mapping its views into an index array, passing four of them to
 * PictureBarBinding and keeping the ConstraintLayout root as its own field. Rebind state lives in
 * mDirtyFlags and is read and written under the object's own lock. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings clears
 * it without touching any view. No variables or observed fields feed the views, so setVariable and
 * onFieldChange leave the state as it is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class AlbumPickerBinding extends PictureBarBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each resource id gets a slot in the array that mapBindings returns. Slot 0 holds the root,
    // so these ids take slots 1 to 4 and the size passed below has to be 5.
    sViewsWithIds.put(R.id.bar_album, 1);
    sViewsWithIds.put(R.id.rv_album, 2);
    sViewsWithIds.put(R.id.rv_cur, 3);
    sViewsWithIds.put(R.id.fl_ad_contain, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public AlbumPickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 5 covers the root plus the four mapped ids; a smaller size would leave the higher
    // slots out of the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // bindings holds the mapped views by index, the root view at 0
  private AlbumPickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so slot 4 (the FrameLayout)
    // comes before slots 2 and 3.
    super(bindingComponent, root, 0
        , (com.dn.common.widget.PictureBar) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.dn.album.core.widget.RecyclerPreloadView) bindings[3]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // By this point the field initializer has already set mDirtyFlags to all ones. invalidateAll
    // narrows it to 1, so exactly one pending bind remains until executeBindings runs.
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
        // Any nonzero value counts as pending, for example 1 right after construction; only
        // executeBindings brings it back to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted, and the value passed in is not kept.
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
