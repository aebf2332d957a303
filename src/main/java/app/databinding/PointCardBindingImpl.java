/*
 * Concrete PointCardBinding. The public constructor asks mapBindings for a twelve-slot array of
 * views under root, placed by viewIdMap, and the private one casts slots 1 to 11 into the base
 * constructor's order and keeps slot 0 as rootLayout. Binding state is a single dirtyFlags word,
 * and no variables or observed fields exist to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class PointCardBindingImpl extends PointCardBinding {


  /**
   * Slot numbers follow the id order listed here, not the field order; slot 0, the root, has no id
   * entry.
   */
  @Nullable public static final  SparseIntArray viewIdMap;
  static {
    viewIdMap  = new SparseIntArray();
    viewIdMap.put(R.id.iv_card_bg, 1);
        viewIdMap.put(R.id.iv_logo, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_desc, 4);
        viewIdMap.put(R.id.tv_update, 5);
        viewIdMap.put(R.id.tv_point, 6);
        viewIdMap.put(R.id.tv_point_desc, 7);
        viewIdMap.put(R.id.pb_point, 8);
        viewIdMap.put(R.id.ln_super_desc, 9);
        viewIdMap.put(R.id.iv_lock, 10);
        viewIdMap.put(R.id.tv_super_desc, 11);
      }

  public @NonNull final ConstraintLayout rootLayout;

  public PointCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }

  private PointCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot goes to the argument for its view. R.id.iv_lock is slot 10 and is passed second as
    // ivLock, and R.id.tv_title is slot 3 and is passed tenth as tvTitle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
        
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // A value of 1 is enough because only zero versus nonzero is ever tested.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the id and value and reports true for every call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
