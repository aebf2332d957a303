package app.service.analytics.core

/** The [AnalyticsService] once looked up; null until a lookup finds one. */
object AnalyticsHolder {
    @JvmField
    var service: AnalyticsService? = null
}
