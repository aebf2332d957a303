/*
 * Concrete TabsBaseBinding for a layout with five bound views: mapBindings fills a five-slot array
 * from root through viewIdMap, slots 1 to 4 go to the base constructor and slot 0 becomes
 * rootLayout. No variables or observed fields are bound, so rebinding only clears dirtyFlags.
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

public class WorksBindingImpl extends TabsBaseBinding {


  @Nullable public static final  SparseIntArray viewIdMap;
  static {
    viewIdMap  = new SparseIntArray();
    viewIdMap.put(R.id.v_status_bar, 1);
        viewIdMap.put(R.id.pc_bar, 2);
        viewIdMap.put(R.id.magic_indicator, 3);
        viewIdMap.put(R.id.vp_works, 4);
      }

  public @NonNull final ConstraintLayout rootLayout;

  public WorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private WorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast in the base constructor's order: R.id.magic_indicator in slot 3 goes first, and
    // R.id.vp_works in slot 4 goes last as the ViewPager2.
    super(bindingComponent, root, 0
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (com.dn.common.widget.PictureBar) bindings[2]
        , (com.calrinex.ui.widget.AutoStateInsetView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
        
    // Marks everything dirty and requests a rebind as soon as the views are wired.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, since the field count passed up is 0, so returning false
    // requests no rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view properties change.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
