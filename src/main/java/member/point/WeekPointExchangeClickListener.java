/*
 * Handles child-view clicks in the weekly point-product list of ViewMemberPointProduct. A click on
 * the exchange button of a MemberWeekInfo row is passed to the widget's onItemClickListener. This
 * happens only when the member's point balance, read from VipGlobal, covers the item's price.
 */
package member.point;

import android.view.View;

import com.dn.picture.R;
import com.dn.picture.ui.member.widget.ViewMemberPointProduct;
import com.dn.stock.http.resp.MemberCenterResp;
import com.dn.stock.http.resp.MemberWeekInfo;

import app.vip.ui.VipGlobal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WeekPointExchangeClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final ViewMemberPointProduct widget;

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        ViewMemberPointProduct viewMemberPointProduct = this.widget;
        int i2 = ViewMemberPointProduct.defaultFlag;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        Object obj = adapter.getData().get(i);
        // Rows of any other type become null and are ignored.
        MemberWeekInfo memberWeekInfo = obj instanceof MemberWeekInfo ? (MemberWeekInfo) obj : null;
        // Clicks on other child views of a row do nothing.
        if (memberWeekInfo != null && view.getId() == R.id.tv_exchange) {
            VipGlobal vipGlobal = VipGlobal.INSTANCE;
            MemberCenterResp memberCenter = vipGlobal.getMemberCenter();
            // With no member center loaded, the balance is 0, so only items priced at 0 or less
            // pass. Example: a balance of 120 buys a 100-point item but not a 150-point one.
            int points = memberCenter != null ? memberCenter.getPoints() : 0;
            // only exchange when the member has enough points
            if (points >= memberWeekInfo.getPoints()) {
                // If no listener is set, a qualifying click is dropped without any effect.
                Function1 function1 = viewMemberPointProduct.onItemClickListener;
                if (function1 != null) {
                    function1.invoke(memberWeekInfo);
                }
            }
        }
    }

    public WeekPointExchangeClickListener(ViewMemberPointProduct viewMemberPointProduct) {
        this.widget = viewMemberPointProduct;
    }
}
