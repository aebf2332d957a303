/*
 * Handles a pay-choice result for the VIP center fragment. 100 or 101 opens the purchase dialog
 * for the entity captured at construction, with the matching pay channel. -2 leaves the page, and
 * other values do nothing.
 */
package app.vip.ui;

import io.reactivex.rxjava3.functions.Consumer;

import pay.model.CommodityEntity;
import kotlin.jvm.internal.Intrinsics;
import app.pay.channel.PayChannel;

public final class PurchaseResultConsumer implements Consumer {
    public final /* synthetic */ VipCenterFragment owner;
    public final /* synthetic */ CommodityEntity entity;

    public PurchaseResultConsumer(VipCenterFragment vipCenterFragment, CommodityEntity commodityEntity) {
        this.owner = vipCenterFragment;
        this.entity = commodityEntity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        VipCenterFragment vipCenterFragment = this.owner;
        CommodityEntity commodityEntity = this.entity;
        Integer num = (Integer) obj;
        int i = VipCenterFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(vipCenterFragment, "this$0");
        Intrinsics.checkNotNullParameter(commodityEntity, "$it");
        // The condition holds only for 100 or 101. For example, 100 gives AliChannel and 101 gives
        // WechatChannel. Null and every other value fall through to the -2 check.
        if (!((num == null || num.intValue() != 100) && (num == null || num.intValue() != 101))) {
            Intrinsics.checkNotNullExpressionValue(num, "result");
            int intValue = num.intValue();
            vipCenterFragment.showPurchaseDialog(commodityEntity, intValue != 100 ? intValue != 101 ? PayChannel.AliChannel.INSTANCE : PayChannel.WechatChannel.INSTANCE : PayChannel.AliChannel.INSTANCE);
        } else if (num != null && num.intValue() == -2) {
            vipCenterFragment.exitPage();
        }
    }
}
