/*
 * Concrete VipSubscribeBinding3 that resolves its views from root: mapBindings fills a
 * fourteen-slot array using viewIdMap, slots 1 to 13 are cast into the base constructor's order
 * and slot 0 is kept as rootLayout4. Binding itself does no view work: invalidateAll sets the
 * dirtyFlags word, hasPendingBindings tests it and executeBindings clears it.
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

public class VipSubscribeBindingImpl2 extends VipSubscribeBinding3 {


  /**
   * Slots 1 to 13 are assigned by id. R.id.cl_root gets slot 2, so the base clRoot is a
   * ConstraintLayout inside the tree, separate from the slot-0 rootLayout4.
   */
  @Nullable public static final  SparseIntArray viewIdMap;
  static {
    viewIdMap  = new SparseIntArray();
    viewIdMap.put(R.id.v_head_place, 1);
        viewIdMap.put(R.id.cl_root, 2);
        viewIdMap.put(R.id.iv_result_head, 3);
        viewIdMap.put(R.id.v_place, 4);
        viewIdMap.put(R.id.v_result_bg, 5);
        viewIdMap.put(R.id.tv_result_revealed, 6);
        viewIdMap.put(R.id.status_bar, 7);
        viewIdMap.put(R.id.p_bar, 8);
        viewIdMap.put(R.id.v_result_bottom, 9);
        viewIdMap.put(R.id.tv_known, 10);
        viewIdMap.put(R.id.nest_scroll, 11);
        viewIdMap.put(R.id.tv_scroll_content, 12);
        viewIdMap.put(R.id.vip_sub_view, 13);
      }

  public @NonNull final ConstraintLayout rootLayout4;

  public VipSubscribeBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  private VipSubscribeBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts go in parameter order. R.id.nest_scroll in slot 11 is the third argument, and
    // R.id.status_bar in slot 7 is the fifth, an AutoStateInsetView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (com.dn.common.widget.PictureBar) bindings[8]
        , (com.calrinex.ui.widget.AutoStateInsetView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[9]
        , (com.dn.picture.ui.vip.widget.VipSubscribeView) bindings[13]
        );
    this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root layout; setRootTag then records this binding on root for later
    // lookup.
    this.rootLayout4.setTag(null);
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
      // The lock keeps reads and writes of dirtyFlags in these methods from interleaving across
      // threads.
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
