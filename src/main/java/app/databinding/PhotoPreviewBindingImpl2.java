/*
 * Concrete PreviewBaseBinding that looks up nine views under root through viewIdMap and a ten-slot
 * array from mapBindings. It passes slots 1 to 9 to the base constructor and keeps slot 0 as the
 * ConstraintLayout rootLayout. With no variables or observed fields, rebinding reduces to setting
 * and clearing the dirtyFlags word.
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

public class PhotoPreviewBindingImpl2 extends PreviewBaseBinding {


  @Nullable public static final  SparseIntArray viewIdMap;
  static {
    viewIdMap  = new SparseIntArray();
    viewIdMap.put(R.id.insert_view, 1);
        viewIdMap.put(R.id.previewView, 2);
        viewIdMap.put(R.id.guide, 3);
        viewIdMap.put(R.id.bottom_irregular, 4);
        viewIdMap.put(R.id.next, 5);
        viewIdMap.put(R.id.desc, 6);
        viewIdMap.put(R.id.title, 7);
        viewIdMap.put(R.id.tv_little_sweet, 8);
        viewIdMap.put(R.id.iv_vip, 9);
      }

  public @NonNull final ConstraintLayout rootLayout;

  public PhotoPreviewBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private PhotoPreviewBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the base constructor's parameter order, not by slot number.
    // R.id.previewView is slot 2 and becomes the seventh argument, a PhotoPreviewView, and
    // R.id.insert_view in slot 1 goes fourth.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.Space) bindings[3]
        , (com.calrinex.ui.widget.AutoStateInsetView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.dn.picture.ui.photo.widget.PhotoPreviewView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on rootLayout; setRootTag then tags root with this binding.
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
      // Any nonzero value counts as pending, whether it is the all-ones start value or the 1
      // written by invalidateAll.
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
      // Nothing is written to views; resetting the flag is the entire binding step.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
