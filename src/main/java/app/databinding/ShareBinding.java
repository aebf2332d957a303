/*
 * Holds every view of the VIP subscribe layout as a public final field, so the subscribe view code
 * can show, hide and fill them. The abstract class does no lookup of its own. A subclass finds the
 * views, passes them in the constructor's fixed parameter order, and sets the local field count
 * that the ViewDataBinding parent uses for observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mmin18.widget.RealtimeBlurView;

/**
 * Base binding of view_vip_subscribe (VipSubscribeView): the locked and subscribe groups, the
 * product list, the pay-way rows, the confirm and reward-video buttons and the agreement text.
 * VipSubscribeBindingImpl fills it in its constructor's parameter order.
 */
public abstract class ShareBinding extends ViewDataBinding {
    /**
     * The fields and the constructor parameters follow the same order; keep both in step when
     * adding a view.
     */
    @NonNull public final LinearLayout aliPay;
    @NonNull public final View bg1;
    @NonNull public final View bg2;
    @NonNull public final RealtimeBlurView blur;
    @NonNull public final LinearLayout commodityLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final AppCompatTextView confirmButton;
    @NonNull public final AppCompatTextView subtitleView;
    @NonNull public final View diver;
    @NonNull public final FrameLayout flPay;
    @NonNull public final FrameLayout flRewardVideo;
    @NonNull public final AppCompatImageView horn;
    @NonNull public final AppCompatTextView actionText;
    @NonNull public final FrameLayout hornTxtLayout;
    @NonNull public final AppCompatImageView ivAliPaySelect;
    @NonNull public final AppCompatImageView ivWxPaySelect;
    @NonNull public final ConstraintLayout contentLayout;
    /**
     * Group is a ConstraintLayout helper that applies its visibility to every view it references,
     * so lockGroup and subscribeGroup switch their parts of the layout as units.
     */
    @NonNull public final Group lockGroup;
    @NonNull public final AppCompatImageView lockIcon;
    @NonNull public final AppCompatTextView lockTxt;
    @NonNull public final AppCompatTextView rewardVideoButton;
    /**
     * Space views take room in the layout but draw nothing.
     */
    @NonNull public final Space space;
    @NonNull public final Space space2;
    @NonNull public final View topDivider;
    @NonNull public final Group subscribeGroup;
    @NonNull public final AppCompatTextView agreementText;
    @NonNull public final LinearLayout wxPay;

    /**
     * Protected, so it is reached from subclasses or this package. Many parameters share a type
     * (View, FrameLayout, AppCompatImageView, AppCompatTextView, LinearLayout), so a swapped
     * argument still compiles and puts a view under the wrong name.
     */
    protected ShareBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout aliPay,
            View bg1,
            View bg2,
            RealtimeBlurView blur,
            LinearLayout commodityLayout,
            RecyclerView recyclerView,
            AppCompatTextView confirmButton,
            AppCompatTextView subtitleView,
            View diver,
            FrameLayout flPay,
            FrameLayout flRewardVideo,
            AppCompatImageView horn,
            AppCompatTextView actionText,
            FrameLayout hornTxtLayout,
            AppCompatImageView ivAliPaySelect,
            AppCompatImageView ivWxPaySelect,
            ConstraintLayout contentLayout,
            Group lockGroup,
            AppCompatImageView lockIcon,
            AppCompatTextView lockTxt,
            AppCompatTextView rewardVideoButton,
            Space space,
            Space space2,
            View topDivider,
            Group subscribeGroup,
            AppCompatTextView agreementText,
            LinearLayout wxPay) {
        // Passes the local field count on unchanged; the subclass decides how many observed fields
        // there are.
        super(bindingComponent, root, localFieldCount);
        this.aliPay = aliPay;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.blur = blur;
        this.commodityLayout = commodityLayout;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.subtitleView = subtitleView;
        this.diver = diver;
        this.flPay = flPay;
        this.flRewardVideo = flRewardVideo;
        this.horn = horn;
        this.actionText = actionText;
        this.hornTxtLayout = hornTxtLayout;
        this.ivAliPaySelect = ivAliPaySelect;
        this.ivWxPaySelect = ivWxPaySelect;
        this.contentLayout = contentLayout;
        this.lockGroup = lockGroup;
        this.lockIcon = lockIcon;
        this.lockTxt = lockTxt;
        this.rewardVideoButton = rewardVideoButton;
        this.space = space;
        this.space2 = space2;
        this.topDivider = topDivider;
        this.subscribeGroup = subscribeGroup;
        this.agreementText = agreementText;
        this.wxPay = wxPay;
    }
}
