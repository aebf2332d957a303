package app.service.analytics.core

import app.service.analytics.core.model.EventType

/**
 * The analytics (event tracking) service, found through ServiceRouter by this interface and
 * cached in [AnalyticsHolder]. While none is registered, callers drop their events.
 */
interface AnalyticsService {
    /** Records [event] of kind [type] with [params]; [flush] asks for it to be sent at once. */
    fun track(event: String, params: Map<String, String>, type: EventType, flush: Boolean)
}
