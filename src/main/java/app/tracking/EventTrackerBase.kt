/*
 * Sends click and show events to the analytics service, tagged with the matching EventType. The
 * service is resolved through ServiceRouter whenever AnalyticsHolder.service is still null. If
 * that lookup returns null, the event is silently dropped and the lookup is tried again on the
 * next call.
 */
package app.tracking

import app.service.analytics.core.AnalyticsHolder
import app.service.analytics.core.AnalyticsService
import app.service.analytics.core.model.EventType
import app.service2.ServiceRouter

abstract class EventTrackerBase {
    fun trackClick(event: String, args: MutableMap<String, String>) {
        track(event, args, EventType.CLICK)
    }

    fun trackShow(event: String, args: MutableMap<String, String>) {
        track(event, args, EventType.SHOW)
    }

    private fun track(event: String, args: MutableMap<String, String>, type: EventType) {
        // the analytics service is looked up once and cached in the holder
        if (AnalyticsHolder.service == null) {
            AnalyticsHolder.service = ServiceRouter.build(AnalyticsService::class.java).getService()
        }
        AnalyticsHolder.service?.track(event, args, type, false)
    }
}
