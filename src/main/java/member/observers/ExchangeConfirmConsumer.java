/*
 * Acts on the phone input dialog's result. Only the result -1 goes on. It reads the typed phone
 * number and records a click event carrying the vip type, item title, phone, vip stat and the
 * whole member center response as text. It then asks MemberHomeModel to exchange the item for that
 * phone number.
 */
package member.observers;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.dn.stock.http.resp.MemberCenterResp;
import com.dn.stock.http.resp.MemberWeekInfo;

import app.databinding.FeedDialogBinding2;
import stat.base.PageType;
import app.tracking.event.FunctionPageTracker;
import app.dialog.reward.PhoneInputDialog;
import member.vm.MemberHomeModel;
import app.vip.ui.VipGlobal;
import app.ui.dialog2.BindingDialogFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 兑换确认后反馈
 */
public final class ExchangeConfirmConsumer implements Consumer {
    /**
     * Read only for its binding, to get the phone text at the moment the result arrives.
     */
    public final PhoneInputDialog dialog;
    /**
     * Chooses the tracked vip type: true gives "supreme", false gives "normal".
     */
    public final boolean isVip;
    public final MemberWeekInfo item;
    public final MemberFragment fragment;

    @Override
    public final void accept(Object o1) {
        BindingDialogFragment dialog = this.dialog;
        boolean isVip = this.isVip;
        MemberWeekInfo item = this.item;
        MemberFragment fragment = this.fragment;
        Integer integer = (Integer) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        // Null or any other result (such as a cancel) does nothing: no tracking and no exchange.
        if (integer != null && integer.intValue() == -1) {
            String phone = String.valueOf(((FeedDialogBinding2) dialog.getMBinding()).phoneEdit.getText());
            FunctionPageTracker tracker = FunctionPageTracker.INSTANCE;
            PageType pageType = PageType.NUMBER_PAGE;
            String vipType = isVip ? "supreme" : "normal";
            String title = item.getTitle();
            LiveData memberCenter = VipGlobal.memberCenter;
            MemberCenterResp value = (MemberCenterResp) memberCenter.getValue();
            String vipStat;
            // Falls back to an empty stat when no member center response is loaded yet or it has
            // no vip stat.
            if (value == null || (vipStat = value.getVipStat()) == null) {
                vipStat = "";
            }
            MemberCenterResp value1 = (MemberCenterResp) memberCenter.getValue();
            String s2;
            // String.valueOf never returns null, so the empty fallback applies only when no
            // response is loaded.
            if (value1 == null || (s2 = String.valueOf(value1)) == null) {
                s2 = "";
            }
            // Tracking happens before the exchange request, so a click is recorded even if the
            // exchange later fails.
            tracker.trackFunctionPageClick(pageType, vipType, "exchange", title, phone, vipStat, "", s2);
            MemberHomeModel memberHomeModel = (MemberHomeModel) fragment.getViewModel();
            Context context = fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // requireContext throws if the fragment is detached by the time the dialog result
            // arrives.
            memberHomeModel.memberExchange(context, item, phone);
        }
    }

    public ExchangeConfirmConsumer(PhoneInputDialog dialog, boolean isVip, MemberWeekInfo item, MemberFragment fragment) {
        this.dialog = dialog;
        this.isVip = isVip;
        this.item = item;
        this.fragment = fragment;
    }
}
