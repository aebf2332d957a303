/*
 * Binds the VIP purchase layout, rooted at a ConstraintLayout, without any variables. The public
 * constructor collects thirty-one view slots through mapBindings and viewIdMap. The private
 * constructor passes slots 1 to 30 to VipCenterBinding, keeps slot 0 as rootLayout, clears its
 * tag, attaches itself to the root and calls invalidateAll. pendingFlags, guarded by the binding's
 * monitor, is the only state: invalidateAll sets it to 1, hasPendingBindings reports it nonzero
 * and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.danmaku.render.engine.DanmakuView;
import com.dn.common.widget.PictureBar;
import com.dn.picture.R;
import com.dn.picture.ui.vip.widget.VipProductVIew;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.calrinex.ui.widget.AutoStateInsetView;

public class VipPurchaseBinding extends VipCenterBinding {

    /**
     * Slot numbers run from 1 to 30 in the order the ids are listed. Slot 0 has no entry and is
     * read as the root in the private constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.insert_view, 1);
        viewIdMap.put(R.id.pc_bar, 2);
        viewIdMap.put(R.id.video_view, 3);
        viewIdMap.put(R.id.lottie_view, 4);
        viewIdMap.put(R.id.danmakuView, 5);
        viewIdMap.put(R.id.close, 6);
        viewIdMap.put(R.id.rv_vip_right, 7);
        viewIdMap.put(R.id.iv_product_bg, 8);
        viewIdMap.put(R.id.tv_selling_point, 9);
        viewIdMap.put(R.id.tv_title, 10);
        viewIdMap.put(R.id.tv_part, 11);
        viewIdMap.put(R.id.tv_price, 12);
        viewIdMap.put(R.id.tv_day, 13);
        viewIdMap.put(R.id.tv_sale_price, 14);
        viewIdMap.put(R.id.view_diver, 15);
        viewIdMap.put(R.id.pv_pay, 16);
        viewIdMap.put(R.id.pv_send_one, 17);
        viewIdMap.put(R.id.pv_send_two, 18);
        viewIdMap.put(R.id.tv_desc, 19);
        viewIdMap.put(R.id.ln_pay, 20);
        viewIdMap.put(R.id.ali_pay, 21);
        viewIdMap.put(R.id.iv_ali_pay_select, 22);
        viewIdMap.put(R.id.diver, 23);
        viewIdMap.put(R.id.wx_pay, 24);
        viewIdMap.put(R.id.iv_wx_pay_select, 25);
        viewIdMap.put(R.id.fl_pay, 26);
        viewIdMap.put(R.id.confirm_button, 27);
        viewIdMap.put(R.id.tv_vip_label, 28);
        viewIdMap.put(R.id.tv_origin_price, 29);
        viewIdMap.put(R.id.tv_agreement, 30);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set. The constructor's invalidateAll call replaces it with 1 before any
     * caller can query it.
     */
    public long pendingFlags = -1L;

    public VipPurchaseBinding(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root
    ) {
        // Thirty-one slots hold index 0 plus the thirty mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdMap));
    }

    private VipPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] overBindings) {
        // Arguments follow VipCenterBinding's parameter order, not slot order. ali_pay at slot 21
        // is first, confirm_button at 27 is third as an AppCompatTextView, and wx_pay at 24 is
        // last. The plain View slots, 23 (diver) and 15 (view_diver), get no narrower cast. Every
        // other cast must match the inflated view's class, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) overBindings[21], (AppCompatImageView) overBindings[6],
                (AppCompatTextView) overBindings[27], (DanmakuView) overBindings[5], (View) overBindings[23],
                (FrameLayout) overBindings[26], (AutoStateInsetView) overBindings[1],
                (AppCompatImageView) overBindings[22], (AppCompatImageView) overBindings[8],
                (AppCompatImageView) overBindings[25], (LinearLayout) overBindings[20],
                (LottieAnimationView) overBindings[4], (PictureBar) overBindings[2],
                (VipProductVIew) overBindings[16], (VipProductVIew) overBindings[17],
                (VipProductVIew) overBindings[18], (RecyclerView) overBindings[7], (TextView) overBindings[30],
                (TextView) overBindings[13], (TextView) overBindings[19], (TextView) overBindings[29],
                (TextView) overBindings[11], (TextView) overBindings[12], (TextView) overBindings[14],
                (TextView) overBindings[9], (TextView) overBindings[10], (LinearLayoutCompat) overBindings[28],
                (StyledPlayerView) overBindings[3], (View) overBindings[15], (LinearLayout) overBindings[24]);
        this.rootLayout = (ConstraintLayout) overBindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets pendingFlags to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, so nothing set through it reaches the
        // views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object relatedObj, int fieldId) {
        // Zero observed fields were declared to the superclass, and this returns false for any
        // reported change.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so executing bindings only clears the dirty flag.
            pendingFlags = 0L;
        }
    }
}
