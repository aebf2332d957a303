package app.sdk

import app.event.EventReporter
import app.service.analytics.core.AnalyticsService
import app.service.analytics.core.model.EventType
import com.didi.drouter.annotation.Service

/**
 * The app's analytics service: each tracked event goes through [EventReporter] to the registered
 * sinks, the SunData one among them (stored in sundata-db, uploaded in batches). Ad events carry
 * the "ad" scope, which the SunData sink drops.
 */
@Service(function = [AnalyticsService::class])
class SunDataAnalyticsService : AnalyticsService {
    override fun track(event: String, params: Map<String, String>, type: EventType, flush: Boolean) {
        val scope = if (type == EventType.AD) "ad" else "app"
        EventReporter.send(event, scope, type.name.lowercase(), params)
        if (flush) {
            EventReporter.flush()
        }
    }
}
