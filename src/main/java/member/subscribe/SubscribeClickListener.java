/*
 * Click handler for a subscribe entry in the member pages. It tags the purchase entrance and
 * records a function-page click carrying the VIP level and the current member-center data. It then
 * opens the subscribe center route with the owning adapter's context.
 */
package member.subscribe;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.dn.stock.http.resp.MemberCenterResp;

import app.vip.ui.VipGlobal;

import app.vip.purchase.dialog.EntranceConfig;

import stat.base.PageType;

import app.tracking.event.FunctionPageTracker;


import com.calrinex.ui.ext.NavigationKt;


public final class SubscribeClickListener implements View.OnClickListener {
    public final boolean supreme;
    public final MemberPagerAdapter owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        MemberPagerAdapter memberPagerAdapter = this.owner;
        // The label is written to a static field before navigation, so code that reads
        // EntranceConfig.label after the route opens gets this value.
        EntranceConfig.label = "number_page";
        FunctionPageTracker functionPageTracker = FunctionPageTracker.INSTANCE;
        PageType pageType = PageType.NUMBER_PAGE;
        String level = supreme ? "supreme" : "normal";
        LiveData memberCenter = VipGlobal.memberCenter;
        MemberCenterResp value = (MemberCenterResp) memberCenter.getValue();
        // LiveData.getValue() returns null until a value is set. In that case both vipStat and the
        // data dump below fall back to empty strings, so the tracker gets no null.
        String vipStat = value != null ? value.getVipStat() : null;
        if (vipStat == null) {
            vipStat = "";
        }
        MemberCenterResp value2 = (MemberCenterResp) memberCenter.getValue();
        // The response's whole toString() is sent as one tracker field.
        String i = value2 != null ? value2.toString() : null;
        if (i == null) {
            i = "";
        }
        functionPageTracker.trackFunctionPageClick(pageType, level, "sale_page", "", "", vipStat, "", i);
        NavigationKt.navigateTo(memberPagerAdapter.getContext(), "/vision_picture/subscribe/center/page");
    }

    public SubscribeClickListener(boolean supreme, MemberPagerAdapter memberPagerAdapter) {
        this.supreme = supreme;
        this.owner = memberPagerAdapter;
    }
}
