package stat.base

import app.service2.ServiceRouter
import app.service.analytics.core.AnalyticsService
import app.service.analytics.core.AnalyticsHolder
import app.service.analytics.core.model.EventType

abstract class BaseStatTracker {

    open fun trackShow(event: String, params: Map<String, String>) {
        trackByType(event, params, EventType.SHOW)
    }

    open fun trackClick(event: String, params: Map<String, String> ) {
        trackByType(event, params, EventType.CLICK)
    }


    /**
     * The stat service is resolved on first use and cached in AnalyticsHolder. If resolution
     * yields null, the event is dropped and the next call tries again.
     */
    private fun trackByType(event: String, params: Map<String, String>, type: EventType) {
        // 统计服务首次使用时加载并缓存
        if (AnalyticsHolder.service == null) {
            AnalyticsHolder.service = ServiceRouter.build(AnalyticsService::class.java).getService()
        }
        AnalyticsHolder.service?.track(event, params, type, false)

    }

}
