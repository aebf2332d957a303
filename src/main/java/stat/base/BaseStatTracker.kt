package stat.base

import app.service2.ServiceRouter
import app.service2.data.collect.stat.IStatService
import app.service2.data.collect.stat.StatServiceHolder
import app.service2.data.collect.stat.type.TrackEventType

abstract class BaseStatTracker {

    open fun trackShow(event: String, params: Map<String, String>) {
        trackByType(event, params, TrackEventType.SHOW)
    }

    open fun trackClick(event: String, params: Map<String, String> ) {
        trackByType(event, params, TrackEventType.CLICK)
    }


    /**
     * The stat service is resolved on first use and cached in StatServiceHolder. If resolution
     * yields null, the event is dropped and the next call tries again.
     */
    private fun trackByType(event: String, params: Map<String, String>, type: TrackEventType) {
        // 统计服务首次使用时加载并缓存
        if (StatServiceHolder.service == null) {
            StatServiceHolder.service = ServiceRouter.build(IStatService::class.java).getService()
        }
        StatServiceHolder.service?.trackEvent(event, params, type, false)

    }

}
