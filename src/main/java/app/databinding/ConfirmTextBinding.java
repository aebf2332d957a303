/*
 * Binds a small text layout with a LinearLayout root. It maps two text views by id, hands them to
 * TwoTextBaseBinding and keeps the root as a field. mDirtyFlags, guarded by the object's lock,
 * moves from all ones to 1 during construction and back to 0 once executeBindings runs. No
 * variable or observed field changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class ConfirmTextBinding extends TwoTextBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 and 2 follow the root in slot 0, which is why the array size below is 3.
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.confirm, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout root;

  public ConfirmTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 means slot 0 for the root plus the two ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // bindings holds the mapped views by index, the root view at 0
  private ConfirmTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot 2 (confirm) is passed before slot 1 (content) to match the superclass parameter order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1, so hasPendingBindings returns true until executeBindings clears it.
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
