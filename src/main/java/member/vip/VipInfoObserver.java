/*
 * Observes the member's VIP info and restyles the VIP card in MineFragment's app bar. A non-null
 * QueryVipVo counts as an active membership and null as inactive, and that one flag picks every
 * icon, colour, string and background. Values are resolved first from the application Resources
 * through ModularBase.app and then applied to the switchBar views. Both branches write the same
 * set of views, so switching from active to inactive overwrites everything the previous call set,
 * including the icon tints.
 */
package member.vip;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import com.dn.picture.R;
import com.dn.stock.http.resp.QueryVipVo;

import app.service2.modular.base.ModularBase;
import app.ui.util.ViewExtKt;
import app.databinding.MainAppBarBinding;
import app.util.TimeFormat;
import app.util.TimeUtil;
import app.ui.util.ShapeBackgroundKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class VipInfoObserver implements Observer {
    /**
     * The fragment whose binding each callback restyles.
     */
    public final MineFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String string;
        MineFragment mineFragment = this.fragment;
        // The cast lets null through; the next lines read null as "not a member".
        QueryVipVo queryVipVo = (QueryVipVo) obj;
        int i3 = MineFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        // Only presence matters here. A non-null value counts as active even when its end time is
        // missing or zero, and then the description is just blank.
        boolean z = queryVipVo != null;
        int i = z ? R.drawable.ic_home_member_me : R.drawable.ic_vip_32;
        int i2 = z ? R.color.color_me_vip_text_activate : R.color.color_video_ffffff;
        // ModularBase.app is a static field. If it was never set, the Kotlin helper throws, and
        // the following throw null only marks the path as ending. Every later resource lookup
        // repeats this check.
        Application application = ModularBase.app;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        Resources resources = application.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "ModularBase.app.resources");
        // A null theme resolves the colour without theme attributes.
        int color = ResourcesCompat.getColor(resources, i2, null);
        if (z) {
            // This repeats the null check already held in z, so endTime is read only from a
            // present value.
            Long endTime = queryVipVo != null ? queryVipVo.getEndTime() : null;
            TimeFormat format = TimeFormat.YEAR_MONTH_DAY;
            SimpleDateFormat dateFormat = TimeUtil.dateFormat;
            // endTime is taken as epoch milliseconds. A value that is null, 0 or negative gives an
            // empty description instead of a formatted date.
            if (endTime != null && endTime > 0L) {
                try {
                    // The date is formatted with the yyyy-MM-dd pattern in the device's default
                    // locale and time zone. A new formatter is built on each call, so no formatter
                    // instance is shared.
                    string = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(endTime.longValue()));
                } catch (Exception e3) {
                    e3.printStackTrace();
                    string = "";
                }
            } else {
                string = "";
            }
        } else {
            // Inactive members get the not-yet-activated text in place of an expiry date.
            int mine_not_yet_activated = R.string.mine_not_yet_activated;
            application = ModularBase.app;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            Resources resources2 = application.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "ModularBase.app.resources");
            string = resources2.getString(mine_not_yet_activated);
            Intrinsics.checkNotNullExpressionValue(string, "getGlobalResource().getString(resId)");
        }
        application = ModularBase.app;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        Resources resources3 = application.getResources();
        Intrinsics.checkNotNullExpressionValue(resources3, "ModularBase.app.resources");
        // The title text, drawn in the colour resolved above.
        String string3 = resources3.getString(z ? R.string.mine_ls_vip_active : R.string.mine_ls_vip_no_active);
        Intrinsics.checkNotNullExpressionValue(string3, "getGlobalResource().getString(resId)");
        application = ModularBase.app;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        Resources resources4 = application.getResources();
        Intrinsics.checkNotNullExpressionValue(resources4, "ModularBase.app.resources");
        // The description colour. When inactive, it uses the same colour resource as the inactive
        // title.
        int color2 = ResourcesCompat.getColor(resources4, z ? R.color.color_me_vip_desc_text_activate : R.color.color_video_ffffff, null);
        // The bottom and head images start as the member variants and are swapped for the
        // no-member variants when inactive.
        int i4 = R.drawable.bg_personal_after_member;
        if (!z) {
            i4 = R.drawable.bg_no_personal_before_member;
        }
        int i5 = R.drawable.bg_member_in_front;
        if (!z) {
            i5 = R.drawable.bg_no_member_in_front;
        }
        application = ModularBase.app;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        Resources resources5 = application.getResources();
        Intrinsics.checkNotNullExpressionValue(resources5, "ModularBase.app.resources");
        // Colours for the operation button's background and text, followed by its label: renew
        // when active, the free description otherwise.
        int color3 = ResourcesCompat.getColor(resources5, z ? R.color.color_me_vip_operation_bg_activate : R.color.color_me_vip_operation_bg_no_activate, null);
        application = ModularBase.app;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        Resources resources6 = application.getResources();
        Intrinsics.checkNotNullExpressionValue(resources6, "ModularBase.app.resources");
        int color4 = ResourcesCompat.getColor(resources6, z ? R.color.color_me_vip_operation_text_activate : R.color.color_me_vip_operation_text_no_activate, null);
        application = ModularBase.app;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        Resources resources7 = application.getResources();
        Intrinsics.checkNotNullExpressionValue(resources7, "ModularBase.app.resources");
        String string4 = resources7.getString(z ? R.string.mine_renew_now : R.string.mine_free_des);
        Intrinsics.checkNotNullExpressionValue(string4, "getGlobalResource().getString(resId)");
        ((MainAppBarBinding) mineFragment.getBinding()).switchBar.vipIcon.setImageResource(i);
        // Views are changed only from here on. Every lookup except the active-only tint colour has
        // already run, so a failed lookup throws before any view is touched.
        TextView textView = ((MainAppBarBinding) mineFragment.getBinding()).switchBar.vipTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.switchBar.vipTitle");
        // Throws if the TextView is null, before its colour is set.
        Intrinsics.checkParameterIsNotNull(textView, "receiver$0");
        textView.setTextColor(color);
        ((MainAppBarBinding) mineFragment.getBinding()).switchBar.vipTitle.setText(string3);
        ((MainAppBarBinding) mineFragment.getBinding()).switchBar.vipDesc.setText(string);
        TextView textView2 = ((MainAppBarBinding) mineFragment.getBinding()).switchBar.vipDesc;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.switchBar.vipDesc");
        Intrinsics.checkParameterIsNotNull(textView2, "receiver$0");
        textView2.setTextColor(color2);
        ((MainAppBarBinding) mineFragment.getBinding()).switchBar.vipBottomImage.setImageResource(i4);
        ((MainAppBarBinding) mineFragment.getBinding()).switchBar.vipHeadImage.setImageResource(i5);
        // The operation button is styled in order: shape background with its state colour, then
        // text colour, then label.
        TextView textView3 = ((MainAppBarBinding) mineFragment.getBinding()).switchBar.vipOperation;
        Intrinsics.checkNotNullExpressionValue(textView3, "");
        ShapeBackgroundKt.setShapeBackground(textView3, R.drawable.shape_home_interest_30, color3);
        Intrinsics.checkParameterIsNotNull(textView3, "receiver$0");
        textView3.setTextColor(color4);
        textView3.setText(string4);
        // The four benefit icons are tinted only when active. When inactive, any earlier tint is
        // cleared.
        if (z) {
            // SRC_IN keeps each icon's alpha shape and fills it with the one logo colour, so all
            // four benefit icons render in a single flat tint.
            int color_me_vip_logo = R.color.color_me_vip_logo;
            application = ModularBase.app;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            Resources resources8 = application.getResources();
            Intrinsics.checkNotNullExpressionValue(resources8, "ModularBase.app.resources");
            int color5 = ResourcesCompat.getColor(resources8, color_me_vip_logo, null);
            ((MainAppBarBinding) mineFragment.getBinding()).switchBar.cameraEffectsIcon.setColorFilter(color5, PorterDuff.Mode.SRC_IN);
            ((MainAppBarBinding) mineFragment.getBinding()).switchBar.animatedVideoIcon.setColorFilter(color5, PorterDuff.Mode.SRC_IN);
            ((MainAppBarBinding) mineFragment.getBinding()).switchBar.hdQualityIcon.setColorFilter(color5, PorterDuff.Mode.SRC_IN);
            ((MainAppBarBinding) mineFragment.getBinding()).switchBar.freeAdIcon.setColorFilter(color5, PorterDuff.Mode.SRC_IN);
        } else {
            ((MainAppBarBinding) mineFragment.getBinding()).switchBar.cameraEffectsIcon.clearColorFilter();
            ((MainAppBarBinding) mineFragment.getBinding()).switchBar.animatedVideoIcon.clearColorFilter();
            ((MainAppBarBinding) mineFragment.getBinding()).switchBar.hdQualityIcon.clearColorFilter();
            ((MainAppBarBinding) mineFragment.getBinding()).switchBar.freeAdIcon.clearColorFilter();
        }
        // The click listener is bound last, after the button's look is set, and receives the
        // fragment.
        TextView textView5 = ((MainAppBarBinding) mineFragment.getBinding()).switchBar.vipOperation;
        Intrinsics.checkNotNullExpressionValue(textView5, "mBinding.switchBar.vipOperation");
        // A new SubscribeClickListener is bound on every emission, not once per fragment.
        ViewExtKt.setThrottledClickListener(textView5, new SubscribeClickListener(mineFragment));
    }

    /**
     * The fragment is kept so every onChanged call can reach its binding.
     */
    public VipInfoObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
