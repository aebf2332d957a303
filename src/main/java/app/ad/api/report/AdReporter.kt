/*
 * Sends ad analytics events: each report method starts from the slot parameters of buildParams,
 * adds its own fields with null strings written as empty, resolves the analytics service through
 * ServiceRouter on first use and caches it in AnalyticsHolder, then tracks the event under
 * EventType.AD. If no service can be found, the event is dropped and the next call tries the
 * lookup again.
 */
package app.ad.api.report

import app.ad.api.info.AdInfo
import app.service2.ServiceRouter
import app.service.analytics.core.model.EventType
import app.service.analytics.core.AnalyticsService
import app.service.analytics.core.AnalyticsHolder

object AdReporter {

    /**
     * 上报：请求
     */
    fun reportSourceRequest(
        adInfo: AdInfo,
        sourceName: String? = "",
        success: Boolean,
        errorCode: String? = "",
        errorMsg: String? = ""
    ) {
        val params = buildParams(adInfo).apply {
            put("source_name", sourceName ?: "")
            // A request is logged as "success" or "fail", with code and message empty when not
            // given.
            put("request_result", if (success) "success" else "fail")
            put("result_code", errorCode ?: "")
            put("result_info", errorMsg ?: "")
        }
        val eventType = EventType.AD
        // The lookup runs only while the holder is empty, so later reports reuse the same service.
        if (AnalyticsHolder.service == null) {
            AnalyticsHolder.service = ServiceRouter.build(AnalyticsService::class.java).getService() as AnalyticsService?
        }
        AnalyticsHolder.service?.track("ad_source_request", params, eventType, false)
    }

    /**
     * 上报：曝光
     */
    fun reportImpression(adInfo: AdInfo, sourceName: String?, ritId: String?, ritIdEcpm: String?) {
        val params = buildParams(adInfo).apply {
            put("rit_id", ritId ?: "")
            put("source_name", sourceName ?: "")
            put("rit_id_ecpm", ritIdEcpm ?: "")
        }
        val eventType = EventType.AD
        if (AnalyticsHolder.service == null) {
            AnalyticsHolder.service = ServiceRouter.build(AnalyticsService::class.java).getService() as AnalyticsService?
        }
        AnalyticsHolder.service?.track("ad_impression", params, eventType, false)
    }

    /**
     * 上报：点击
     */
    fun reportClick(adInfo: AdInfo, sourceName: String?, ritId: String?, ritIdEcpm: String?) {
        val params = buildParams(adInfo).apply {
            put("rit_id", ritId ?: "")
            put("source_name", sourceName ?: "")
            put("rit_id_ecpm", ritIdEcpm ?: "")
        }
        val eventType = EventType.AD
        if (AnalyticsHolder.service == null) {
            AnalyticsHolder.service = ServiceRouter.build(AnalyticsService::class.java).getService() as AnalyticsService?
        }
        AnalyticsHolder.service?.track("ad_click", params, eventType, false)
    }


    /**
     * Returns a fresh mutable map so callers can add event fields; e.g. spaceType "banner" appears
     * under both space_id_type and ad_type.
     */
    fun buildParams(adInfo: AdInfo): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            put("space_id", adInfo.spaceId)
            put("space_id_name", adInfo.spaceName)
            put("space_id_type", adInfo.spaceType)
            put("ad_type", adInfo.spaceType)
            put("slot_id", adInfo.slotId)
        }
    }
}
