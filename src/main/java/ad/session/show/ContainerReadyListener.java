/*
 * Callback that receives an AdItem once the container is ready. It stores the item's report as the
 * session's showing ad and copies the report's tag and raw type into the session record. If a show
 * callback is set, it then passes the report and the container on to it.
 */
package ad.session.show;

import app.activity.ActivityProvider;
import app.platform.core.ad.source.report.AdReport;
import ad.slot.state.AdItem;
import app.ad.util.callback.OneArgConsumer;
import app.ad.util.callback.TwoArgConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerReadyListener implements OneArgConsumer {
    public final AdSessionImpl session;
    public final ActivityProvider container;

    public ContainerReadyListener(AdSessionImpl adSessionImpl, ActivityProvider activityProvider) {
        this.session = adSessionImpl;
        this.container = activityProvider;
    }

    @Override
    public final void accept(Object obj) {
        AdSessionImpl adSessionImpl = this.session;
        ActivityProvider activityProvider = this.container;
        // The cast is unchecked: an argument that is not an AdItem throws ClassCastException
        // before any session state changes.
        AdItem adItem = (AdItem) obj;
        Intrinsics.checkNotNullParameter(activityProvider, "$container");
        AdReport adReport = adItem.getReport();
        adSessionImpl.state.showingAd = adReport;
        adSessionImpl.adMeta.record.setTag(adReport.getTag());
        adSessionImpl.adMeta.record.setRawType(adReport.getRawType());
        // The callback is read only after the state and record updates, so those are already in
        // place when it runs.
        TwoArgConsumer<AdReport, ActivityProvider> twoArgConsumer = adSessionImpl.state.showCallback;
        if (twoArgConsumer != null) {
            twoArgConsumer.accept(adReport, activityProvider);
        }
    }
}
