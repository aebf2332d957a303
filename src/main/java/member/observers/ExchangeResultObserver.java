/*
 * Handles exchange results delivered as a Triple of a text, a success flag and the exchanged
 * MemberWeekInfo. On success it opens a success dialog or shows a toast and switches pages, as the
 * text dictates. On failure it shows a failure toast and leaves the pager as it is. Every result,
 * success or not, then records a show event with the item's vip type and title, "success" or
 * "fail", and the current member center state.
 */
package member.observers;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dn.picture.R;
import com.dn.stock.http.resp.MemberCenterResp;
import com.dn.stock.http.resp.MemberWeekInfo;

import app.databinding.MemberBinding;
import stat.base.PageType;
import app.tracking.event.FunctionPageTracker;
import app.dialog.reward.ExchangeSuccessDialog;
import app.vip.ui.VipGlobal;
import app.ui.dialog2.ObserverDialogFragment;
import app.ui.util.ViewExtKt;

public final class ExchangeResultObserver implements Observer {
    public final MemberFragment fragment;

    @Override
    public final void onChanged(Object o1) {
        MemberFragment fragment = this.fragment;
        kotlin.Triple result = (kotlin.Triple) o1;
        // result.getSecond() is the success flag and is unboxed here, so it must never be null.
        if ((Boolean) result.getSecond()) {
            // A non-empty result.getFirst() opens the success dialog for result.getThird(). An empty one only
            // shows a toast and moves the pager to page 1.
            if ((((CharSequence) result.getFirst()).length() > 0 ? 1 : 0) != 0) {
                // The dialog goes into the fragment's child fragment manager, and its result is
                // not subscribed to.
                ObserverDialogFragment<Integer> dialog = new ExchangeSuccessDialog((MemberWeekInfo) result.getThird());
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                dialog.showForResult(childFragmentManager, "DialogExchangeSuccess");
            } else {
                String string1 = fragment.getString(R.string.exchange_success_week);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string1, "getString(R.string.exchange_success_week)");
                ViewExtKt.showToast(string1);
                ((MemberBinding) fragment.getBinding()).viewPager.setCurrentItem(1);
            }
        } else {
            // On failure only this toast appears. No dialog opens and the pager stays where it is.
            ViewExtKt.showToast("兑换失败");
        }
        FunctionPageTracker tracker = FunctionPageTracker.INSTANCE;
        PageType pageType = PageType.NUMBER_PAGE;
        // result.getThird() is read even on failure, so every result must carry a non-null MemberWeekInfo.
        String vipType = ((MemberWeekInfo) result.getThird()).isVipProduce() ? "supreme" : "normal";
        String title = ((MemberWeekInfo) result.getThird()).getTitle();
        String resultState = ((Boolean) result.getSecond()).booleanValue() ? "success" : "fail";
        LiveData memberCenter = VipGlobal.memberCenter;
        MemberCenterResp value = (MemberCenterResp) memberCenter.getValue();
        String vipStat;
        if (value == null || (vipStat = value.getVipStat()) == null) {
            vipStat = "";
        }
        MemberCenterResp value1 = (MemberCenterResp) memberCenter.getValue();
        String s2;
        // As elsewhere, the empty fallback applies only when no member center response is loaded.
        if (value1 == null || (s2 = String.valueOf(value1)) == null) {
            s2 = "";
        }
        tracker.trackFunctionPageShow(pageType, vipType, "exchange", title, resultState, vipStat, "", s2);
    }

    public ExchangeResultObserver(MemberFragment fragment) {
        this.fragment = fragment;
    }
}
