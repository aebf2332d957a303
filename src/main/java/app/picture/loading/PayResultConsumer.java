/*
 * Acts on the option a user picks on the result screen for a commodity. Results 100 and 101 open a
 * purchase dialog with a pay channel chosen from the code and report a pay click. Result 1
 * requests a free-video ad when the audit flag is off and reports a try click. Any other value,
 * null included, does nothing. Each click goes to the facelift tracker in the new-guide flow and
 * to the task-process tracker otherwise, with the goods id resolved from the fragment's works.
 */
package app.picture.loading;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dn.stock.http.resp.QueryVipVo;

import io.reactivex.rxjava3.functions.Consumer;

import app.ad.api.AdService;
import app.service2.ServiceRouter;
import app.service2.log.LogFactory;
import app.base.module.audit.config.AuditConfig;
import app.base.module.audit.config.AuditConfigImpl;
import app.pay.channel.PayChannel;
import home.config.AdSlots;
import home.config.ShoppingState;
import stat.base.EventPage;
import app.tracking.event.TaskProcessTracker;
import app.tracking.event.VideoFaceliftTracker;
import app.vip.ui.VipGlobal;
import app.vip.discount.PurchaseDialog;
import pay.model.CommodityEntity;
import app.vip.purchase.dialog.PurchaseConfirmConsumer;
import app.service2.log.LogBuilder;
import com.didi.drouter.api.ServiceLoader;

import java.util.HashMap;

public final class PayResultConsumer implements Consumer {
    /**
     * The commodity on offer; its pay goods id goes into the purchase dialog and into the tracking
     * events.
     */
    public final CommodityEntity commodity;
    public final ResultFragment owner;

    public PayResultConsumer(ResultFragment resultFragment, CommodityEntity commodityEntity) {
        this.owner = resultFragment;
        this.commodity = commodityEntity;
    }

    @Override
    public final void accept(Object obj) {
        ResultFragment resultFragment = this.owner;
        CommodityEntity commodityEntity = this.commodity;
        Integer num = (Integer) obj;
        EventPage eventPage = EventPage.RESULT_PAGE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commodityEntity, "$it");
        // 100 and 101 open the purchase dialog with a pay channel, 1 requests an ad
        boolean isPayResult = true;
        // Example: 101 is not 100 but equals 101, so isPayResult stays true; 1 fails both tests
        // and falls to the ad branch below.
        boolean resultIs100 = num != null && num.intValue() == 100;
        if (!resultIs100 && (num == null || num.intValue() != 101)) {
            isPayResult = false;
        }
        if (isPayResult) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "result");
            int intValue = num.intValue();
            // Only 100 or 101 get here: 100 maps to AliChannel and 101 to WechatChannel.
            PayChannel payChannel = intValue != 100 ? intValue != 101 ? PayChannel.AliChannel.INSTANCE : PayChannel.WechatChannel.INSTANCE : PayChannel.AliChannel.INSTANCE;
            int tagIndex = ResultFragment.TAG_INDEX;
            FragmentManager childFragmentManager = resultFragment.getChildFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // The purchase outcome reaches a PurchaseResultConsumer for this fragment through the
            // PurchaseConfirmConsumer subscribed below.
            PurchaseResultConsumer purchaseResultConsumer = new PurchaseResultConsumer(resultFragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commodityEntity, "entity");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payChannel, "payMethod");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseResultConsumer, "consumer");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commodityEntity, "entity");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payChannel, "payMethod");
            // The dialog lives in the child fragment manager, so it is tied to this fragment, and
            // the pay click below is recorded whether or not a purchase follows.
            new PurchaseDialog(commodityEntity, payChannel).showForResult(childFragmentManager, "PurchaseDialog").subscribe(new PurchaseConfirmConsumer(childFragmentManager, purchaseResultConsumer));
            // Both trackers receive the pay goods id, the channel code and the action pay.
            if (resultFragment.getNewGuide()) {
                VideoFaceliftTracker.INSTANCE.trackFaceliftClick(ShoppingState.INSTANCE.resolveGoodsId(resultFragment.getWorks()), eventPage, "", String.valueOf(commodityEntity.getPayGoodId()), payChannel.getCode(), "pay");
            } else {
                TaskProcessTracker taskProcessTracker = TaskProcessTracker.INSTANCE;
                String resolveGoodsId = ShoppingState.INSTANCE.resolveGoodsId(resultFragment.getWorks());
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventPage, "page");
                taskProcessTracker.reportTaskProcess(resolveGoodsId, "result_page", String.valueOf(commodityEntity.getPayGoodId()), "", payChannel.getCode(), "pay", "");
            }
        } else if (num != null && num.intValue() == 1) {
            int tagIndex = ResultFragment.TAG_INDEX;
            ServiceRouter serviceRouter = ServiceRouter.INSTANCE;
            AuditConfig auditConfig = (AuditConfigImpl) serviceRouter.findService(AuditConfigImpl.class, "");
            // A missing audit config service counts as audit on, which leaves the ad service null
            // and skips the ad request.
            boolean audit = auditConfig == null ? true : auditConfig.isAudit();
            String message = LogBuilder.concat("ConfigUtil, audit=[", audit, ']', "msg");
            LogFactory.ScopedLogger scoped = LogFactory.scoped("vision:");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scoped, "scoped(TAG)");
            scoped.printer.debug("", message, null);
            AdService adService = null;
            if (!audit) {
                // The ad service is looked up under a fixed alias, and only when audit is off.
                ServiceLoader<AdService> builder = ServiceRouter.INSTANCE.build(AdService.class);
                builder.setAlias("Gomore");
                adService = builder.getService();
            }
            HashMap hashMap = new HashMap();
            VipGlobal vipGlobal = VipGlobal.INSTANCE;
            QueryVipVo value = vipGlobal.getVipLiveData().getValue();
            // The uid comes from the current VIP value, or is an empty string when the VIP live
            // data holds null.
            Object uid = value == null ? "" : Long.valueOf(value.getUid());
            hashMap.put("userId", uid);
            // With a service, a loading indicator with fixed text shows and the ad is requested
            // with the activity, the free-video slot, the user map and a ResultAdListener for this
            // fragment.
            if (adService != null) {
                resultFragment.showLoading("加载中");
                FragmentActivity requireActivity = resultFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                AdSlots adSlots = AdSlots.INSTANCE;
                adService.requestAd(1, requireActivity, AdSlots.freeVideoSlot, hashMap, new ResultAdListener(resultFragment));
            }
            // The try click is reported even when no ad was requested.
            if (resultFragment.getNewGuide()) {
                VideoFaceliftTracker.INSTANCE.trackFaceliftClick(ShoppingState.INSTANCE.resolveGoodsId(resultFragment.getWorks()), eventPage, "", "try", "", "");
            } else {
                TaskProcessTracker taskProcessTracker2 = TaskProcessTracker.INSTANCE;
                String resolveGoodsId2 = ShoppingState.INSTANCE.resolveGoodsId(resultFragment.getWorks());
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventPage, "page");
                taskProcessTracker2.reportTaskProcess(resolveGoodsId2, "result_page", "try", "", "", "", "");
            }
        }
    }
}
