/*
 * Holds the VIP center screen's views as thirty public final fields for the fragment code to fill
 * and wire. The abstract class finds nothing itself. A subclass locates each view, passes them all
 * in this constructor's parameter order and sets the local field count forwarded to
 * ViewDataBinding. Because the fields are final and set only here, every reference is fixed for
 * the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.danmaku.render.engine.DanmakuView;
import com.calrinex.ui.widget.AutoStateInsetView;
import com.dn.common.widget.PictureBar;
import com.dn.picture.ui.vip.widget.VipProductVIew;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Base binding of fragment_vip_center (VipCenterFragment): the video, danmaku, rights grid,
 * product card, pay ways, confirm button and agreement text. VipPurchaseBinding fills it in its
 * constructor's parameter order (the ids in alphabetical order).
 */
public abstract class VipCenterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout aliPay;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final AppCompatTextView confirmButton;
    @NonNull
    public final DanmakuView danmakuView;
    /**
     * diver and viewDiver are both plain View, so they can be swapped by position without a type
     * error.
     */
    @NonNull
    public final View diver;
    @NonNull
    public final FrameLayout flPay;
    @NonNull
    public final AutoStateInsetView insertView;
    @NonNull
    public final AppCompatImageView ivAliPaySelect;
    @NonNull
    public final AppCompatImageView ivProductBg;
    @NonNull
    public final AppCompatImageView ivWxPaySelect;
    @NonNull
    public final LinearLayout lnPay;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final PictureBar pcBar;
    /**
     * pvPay, pvSendOne and pvSendTwo share the type VipProductVIew, so the constructor accepts
     * them in any order without a compile error; their position alone decides which card each
     * field names.
     */
    @NonNull
    public final VipProductVIew pvPay;
    @NonNull
    public final VipProductVIew pvSendOne;
    @NonNull
    public final VipProductVIew pvSendTwo;
    @NonNull
    public final RecyclerView rvVipRight;
    /**
     * The nine fields from tvAgreement to tvTitle are all plain TextView and sit next to each
     * other in the parameter list, so a mix-up among them compiles silently.
     */
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvOriginPrice;
    @NonNull
    public final TextView tvPart;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSalePrice;
    @NonNull
    public final TextView tvSellingPoint;
    @NonNull
    public final TextView tvTitle;
    /**
     * tvVipLabel is a LinearLayoutCompat container despite its prefix, so it takes layout calls,
     * not setText.
     */
    @NonNull
    public final LinearLayoutCompat tvVipLabel;
    /**
     * StyledPlayerView is the ExoPlayer UI view; a player must be attached to it before it shows
     * video.
     */
    @NonNull
    public final StyledPlayerView videoView;
    @NonNull
    public final View viewDiver;
    @NonNull
    public final LinearLayout wxPay;

    /**
     * Filled purely by position: the parent gets only the three leading arguments, and the rest
     * are stored one for one in the same order.
     */
    protected VipCenterBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout aliPay,
            AppCompatImageView close,
            AppCompatTextView confirmButton,
            DanmakuView danmakuView,
            View diver,
            FrameLayout flPay,
            AutoStateInsetView insertView,
            AppCompatImageView ivAliPaySelect,
            AppCompatImageView ivProductBg,
            AppCompatImageView ivWxPaySelect,
            LinearLayout lnPay,
            LottieAnimationView lottieView,
            PictureBar pcBar,
            VipProductVIew pvPay,
            VipProductVIew pvSendOne,
            VipProductVIew pvSendTwo,
            RecyclerView rvVipRight,
            TextView tvAgreement,
            TextView tvDay,
            TextView tvDesc,
            TextView tvOriginPrice,
            TextView tvPart,
            TextView tvPrice,
            TextView tvSalePrice,
            TextView tvSellingPoint,
            TextView tvTitle,
            LinearLayoutCompat tvVipLabel,
            StyledPlayerView videoView,
            View viewDiver,
            LinearLayout wxPay) {
        // Passes on the subclass's local field count, which tells ViewDataBinding how many
        // observed fields to track.
        super(bindingComponent, root, localFieldCount);
        this.aliPay = aliPay;
        this.close = close;
        this.confirmButton = confirmButton;
        this.danmakuView = danmakuView;
        this.diver = diver;
        this.flPay = flPay;
        this.insertView = insertView;
        this.ivAliPaySelect = ivAliPaySelect;
        this.ivProductBg = ivProductBg;
        this.ivWxPaySelect = ivWxPaySelect;
        this.lnPay = lnPay;
        this.lottieView = lottieView;
        this.pcBar = pcBar;
        this.pvPay = pvPay;
        this.pvSendOne = pvSendOne;
        this.pvSendTwo = pvSendTwo;
        this.rvVipRight = rvVipRight;
        this.tvAgreement = tvAgreement;
        this.tvDay = tvDay;
        this.tvDesc = tvDesc;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPart = tvPart;
        this.tvPrice = tvPrice;
        this.tvSalePrice = tvSalePrice;
        this.tvSellingPoint = tvSellingPoint;
        this.tvTitle = tvTitle;
        this.tvVipLabel = tvVipLabel;
        this.videoView = videoView;
        this.viewDiver = viewDiver;
        this.wxPay = wxPay;
    }
}
