/*
 * Loads the surprise-slot ad whenever a TaskInfo is observed, but only outside audit mode. The
 * audit flag comes from the AuditConfigImpl service and is logged first. Outside audit mode an
 * AdService is fetched by alias and logged. The ad width is the screen width minus a 32dp margin,
 * converted back to dp, and the height is fixed at 90. The task's points and presence go into the
 * ad's parameter map, and a SurpriseAdListener bound to the fragment, the task and the slot
 * receives the ad callbacks.
 */
package member.observers;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.dn.stock.http.resp.TaskInfo;

import app.ad.api.AdService;
import app.ad.api.info.AdInfo;
import home.config.AdSlots;
import app.service2.ServiceRouter;
import app.base.module.audit.config.AuditConfig;
import app.base.module.audit.config.AuditConfigImpl;
import app.service2.modular.base.ModularBase;
import app.service2.log.LogFactory;
import com.didi.drouter.api.ServiceLoader;
import app.service2.store.ImageSizeConfig;

public final class AdSplashObserver implements Observer {
    public final MemberFragment fragment;

    @Override
    public final void onChanged(Object o) {
        MemberFragment fragment = this.fragment;
        TaskInfo info = (TaskInfo) o;

        AuditConfig auditConfig = (AuditConfigImpl) ServiceRouter.INSTANCE.findService(AuditConfigImpl.class, "");
        boolean p;
        if (auditConfig != null) {
            p = auditConfig.isAudit();
        } else {
            // A missing audit service counts as audit mode, so no ad service is fetched and
            // nothing loads.
            p = true;
        }

        String s = "ConfigUtil, audit=[" + p + ']';
        LogFactory.ScopedLogger scoped = LogFactory.scoped("vision:");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scoped, "scoped(TAG)");
        scoped.logger.log("", s, null);

        // no ad service while in audit mode
        AdService adService;
        if (p) {
            adService = null;
        } else {
            ServiceLoader<AdService> requestBuilder = ServiceRouter.INSTANCE.build(AdService.class);
            requestBuilder.setAlias("Gomore");
            adService = requestBuilder.getService();
        }

        String s1 = "load ad splash by " + adService;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s1, "msg");
        LogFactory.ScopedLogger scoped1 = LogFactory.scoped("vision:");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scoped1, "scoped(TAG)");
        scoped1.logger.log("", s1, null);

        int screenWidth = ImageSizeConfig.getScreenWidth();
        Application app = ModularBase.app;
        // ModularBase.app must be set before any TaskInfo is delivered; otherwise this throws an
        // uninitialized-property exception.
        if (app == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        // Margin in pixels, rounded to nearest: density 3.0 gives 32 * 3 + 0.5 = 96.5, truncated
        // to 96, so a 1080px screen leaves i = 984px.
        int i = screenWidth - (int) (app.getResources().getDisplayMetrics().density * 32.0F + 0.5F);
        AdSlots adSlots = AdSlots.INSTANCE;
        AdInfo slot = adSlots.adTaskSurpriseSlot;

        if (adService != null) {
            FragmentActivity activity = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Integer integer = 2;
            // A null TaskInfo still loads the ad, with 0 points and enable set to false.
            Integer integer1 = info != null ? info.getPoints() : 0;
            Boolean b5 = info == null ? false : true;
            Application app1 = ModularBase.app;
            if (app1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            // Converts the pixel width back to dp with rounding: 984 / 3.0 + 0.5 = 328.5,
            // truncated to 328.
            Integer integer2 = (int) (i / app1.getResources().getDisplayMetrics().density + 0.5F);
            Integer integer3 = 90;
            // The first argument and the template entry are both 2; width is in dp, as derived
            // above.
            adService.loadAd(2, activity, slot, kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[]{new kotlin.Pair<>("template", integer),
                    new kotlin.Pair<>("point", integer1),
                    new kotlin.Pair<>("enable", b5),
                    new kotlin.Pair<>("width", integer2),
                    new kotlin.Pair<>("height", integer3),
            }), new SurpriseAdListener(fragment, info, slot));
        }
    }

    public AdSplashObserver(MemberFragment fragment) {
        this.fragment = fragment;
    }
}
