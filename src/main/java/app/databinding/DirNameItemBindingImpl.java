/*
 * Binds a layout with a LinearLayout root and one text view into SingleTextBaseBinding.
 * mapBindings finds both views, the private constructor forwards the text view, and the flag
 * methods only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dn.picture.R;

public class DirNameItemBindingImpl extends SingleTextBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // This is slot 1 of the bindings array; slot 0 is the root, which is why the array size below
    // is 2.
    sViewsWithIds.put(R.id.tv_dir_name, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public DirNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private DirNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag below then stores this binding on the root so the
    // binding can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one dirty bit, replacing the -1L start value, and requestRebind then schedules
        // executeBindings.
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
