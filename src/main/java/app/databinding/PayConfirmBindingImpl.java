/*
 * Concrete PayConfirmBinding whose constructor resolves the layout's views: mapBindings fills a
 * twenty-three-slot array from root using viewIdMap, the private constructor casts slots 1 to 22
 * into the base constructor's argument order, and slot 0 is kept as rootLayout3. No variables or
 * observed fields are bound, so executeBindings only clears the dirtyFlags word that invalidateAll
 * sets and hasPendingBindings reads.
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

public class PayConfirmBindingImpl extends PayConfirmBinding {


  /**
   * Covers slots 2 to 22 only; slots 0 and 1, the two ConstraintLayouts, have no id entry here.
   */
  @Nullable public static final  SparseIntArray viewIdMap;
  static {
    viewIdMap  = new SparseIntArray();
    viewIdMap.put(R.id.view_right, 2);
        viewIdMap.put(R.id.iv_logo, 3);
        viewIdMap.put(R.id.iv_close, 4);
        viewIdMap.put(R.id.pv_pay, 5);
        viewIdMap.put(R.id.iv_send, 6);
        viewIdMap.put(R.id.pv_send_one, 7);
        viewIdMap.put(R.id.pv_send_two, 8);
        viewIdMap.put(R.id.ln_pay, 9);
        viewIdMap.put(R.id.ali_pay, 10);
        viewIdMap.put(R.id.iv_ali_pay_select, 11);
        viewIdMap.put(R.id.diver, 12);
        viewIdMap.put(R.id.wx_pay, 13);
        viewIdMap.put(R.id.iv_wx_pay_select, 14);
        viewIdMap.put(R.id.fl_pay, 15);
        viewIdMap.put(R.id.confirm_button, 16);
        viewIdMap.put(R.id.fl_reward_video, 17);
        viewIdMap.put(R.id.reward_video_button, 18);
        viewIdMap.put(R.id.tv_watch_count, 19);
        viewIdMap.put(R.id.tv_desc, 20);
        viewIdMap.put(R.id.fl_feed_contain, 21);
        viewIdMap.put(R.id.tx_agreement, 22);
      }

  public @NonNull final ConstraintLayout rootLayout3;

  public PayConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdMap));
  }

  private PayConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in the base constructor's order, so each slot is cast where its view belongs.
    // R.id.pv_send_one was put in slot 7, and bindings[7] goes fifteenth as pvSendOne, while
    // bindings[1] goes second as the inner rootLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.view.View) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[21]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.FrameLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (com.dn.picture.ui.confirm.widget.PayProductVIew) bindings[5]
        , (com.dn.picture.ui.confirm.widget.PayProductVIew) bindings[7]
        , (com.dn.picture.ui.confirm.widget.PayProductVIew) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        );
    // The base class's rootLayout was assigned by super, so its tag can be cleared here before
    // rootLayout3 is read from slot 0.
    this.rootLayout.setTag(null);
    this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout3.setTag(null);
    // Attaches this binding to root so it can later be found from the root view.
    setRootTag(root);
        
    // Starts a first rebind pass with everything marked dirty.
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
    // The field count passed up is 0, so no observable is registered and no change here ever calls
    // for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Both arguments are ignored; the method reports true for any id, including a null value, and
    // stores nothing.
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
