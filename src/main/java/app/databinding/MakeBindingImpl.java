/*
 * Concrete binding whose constructor finds the layout's views and hands them on: mapBindings fills
 * a seven-slot array using viewIdMap, slots 1 to 6 go to MakeBaseBinding and slot 0 becomes
 * rootLayout. No variables or observed fields take part, so binding state is one dirtyFlags word
 * that invalidateAll sets, hasPendingBindings tests and executeBindings clears.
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

public class MakeBindingImpl extends MakeBaseBinding {


  /**
   * Maps view ids to array slots; slot 0, the root ConstraintLayout, has no entry.
   */
  @Nullable public static final  SparseIntArray viewIdMap;
  static {
    viewIdMap  = new SparseIntArray();
    viewIdMap.put(R.id.v_status_bar, 1);
        viewIdMap.put(R.id.v_reference, 2);
        viewIdMap.put(R.id.player_view, 3);
        viewIdMap.put(R.id.iv_place_gif, 4);
        viewIdMap.put(R.id.makeView, 5);
        viewIdMap.put(R.id.pb_bar, 6);
      }

  public @NonNull final ConstraintLayout rootLayout;

  public MakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private MakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // R.id.makeView was put in slot 5, so bindings[5] goes second as the MakeView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.dn.picture.ui.make.MakeView) bindings[5]
        , (com.dn.common.widget.PictureBar) bindings[6]
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[3]
        , (android.widget.Space) bindings[2]
        , (com.calrinex.ui.widget.AutoStateInsetView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on rootLayout; setRootTag then attaches this binding to root.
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
      // Resetting the flag is the whole rebind, and no views are updated.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
