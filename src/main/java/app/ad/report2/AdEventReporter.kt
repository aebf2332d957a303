/*
 * Builds event maps for ad configuration, space, source and inbound reports and sends each through
 * GatesReport.trackEvent under "ad:sd". The space and config reports branch on whether an AdSpace
 * came back. The ad-level reports start from BaseAd.accepts and add a take duration from the ad's
 * timing.
 */
package app.ad.report2

import androidx.collection.ArrayMap
import app.ad.BaseAd
import app.ad.core.callback.IBaseAd
import ad.slot.bidding.RitGroup
import ad.slot.bidding.AdSpace
import app.crypto.GsonHolder
import com.google.gson.GsonBuilder

fun reportAdConfigRequest(spaceId: String, adSpace: AdSpace?, ritGroup: RitGroup?, take: Long, code: Int, errMsg: String) {
    val map = ArrayMap<String, Any>()
    map["space_id"] = spaceId
    map["take"] = take
    if (adSpace == null) {
        // Code 400 is reported as a timeout. Any other code without an AdSpace counts as a
        // failure, and both cases keep errMsg.
        if (code == 400) {
            map["config_request"] = "timeout"
            map["gates__err_msg"] = errMsg
        } else {
            map["config_request"] = "fail"
            map["gates__err_msg"] = errMsg
        }
    } else {
        map["space_id_name"] = adSpace.spaceIdName
        // Known space types map to names; others fall back to the number, so type 9 is sent as
        // "9".
        map["space_id_type"] = when (adSpace.spaceIdType) {
            1 -> "splash"
            2 -> "video"
            3 -> "msg"
            4 -> "plaque"
            5 -> "splash-plaqueVideo"
            6 -> "video-plaque"
            else -> adSpace.spaceIdType.toString()
        }
        map["ad_module_name"] = adSpace.adModuleName
        map["space_request_id"] = adSpace.spaceRequestId
        // An AdSpace without a RitGroup is reported with config_request "null" rather than
        // "success".
        if (ritGroup != null) {
            map["config_request"] = "success"
        } else {
            map["config_request"] = "null"
        }
    }
    if (ritGroup != null) {
        // Here types 4 to 6 all collapse to "plaque", unlike the space type mapping above.
        map["ad_type"] = when (ritGroup.adType) {
            1 -> "splash"
            2 -> "video"
            3 -> "msg"
            4, 5, 6 -> "plaque"
            else -> "unknown"
        }
        map["crowd_id"] = ritGroup.ritGroupId.toString()
        ritGroup.requestSetting?.let {
            map["rit_request_timeout"] = it.ritRequestTimeout
            map["request_timeout"] = it.requestTimeout
            map["bidding_wait"] = it.biddingWait
            map["async_layer"] = it.asyncLayer
        }
        // A missing rit and a serialization failure both leave config_result as an empty string.
        map["config_result"] = ritGroup.rit?.let {
            try {
                // 优先使用共享的 Gson，没有时临时创建
                val gson = GsonHolder.gson ?: GsonBuilder().create()
                gson.toJson(ritGroup.rit)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""
        } ?: ""
    }
    GatesReport.trackEvent("ad_config_request", "ad:sd", map)
}

fun reportAdInbound(ad: IBaseAd, dropReason: String) {
    // The cast throws ClassCastException for any IBaseAd that is not a BaseAd.
    ad as BaseAd
    val timing = ad.timing
    val map = ArrayMap<String, Any>()
    ad.accepts(map)
    // take runs from load end to finish, clamped at zero, so a load end of 1500 and a finish of
    // 1200 give 0.
    map["take"] = (timing.finishTime - timing.loadEndTime).coerceAtLeast(0)
    if (dropReason.isEmpty()) {
        map["request_result"] = "success"
    } else {
        map["request_result"] = "drop"
        map["drop_reason"] = dropReason
    }
    GatesReport.trackEvent("ad_inbound", "ad:sd", map)
}

fun reportAdSourceRequest(ad: IBaseAd, requestResult: String, dropReason: String) {
    ad as BaseAd
    val timing = ad.timing
    val map = ArrayMap<String, Any>()
    ad.accepts(map)
    // Here take is the load duration, from load start to load end, also clamped at zero.
    map["take"] = (timing.loadEndTime - timing.loadStartTime).coerceAtLeast(0)
    // Only "fail" carries the timing's error code and message. Every other result reports
    // result_code "200" and adds drop_reason when one is given.
    if (requestResult == "fail") {
        map["request_result"] = "fail"
        map["result_code"] = timing.errorCode.toString()
        map["result_info"] = timing.errorMessage
    } else {
        if (dropReason.isNotEmpty()) {
            map["drop_reason"] = dropReason
        }
        map["request_result"] = requestResult
        map["result_code"] = "200"
    }
    GatesReport.trackEvent("ad_source_request", "ad:sd", map)
}

fun reportAdDrop(ad: IBaseAd, dropReason: String) {
    // A drop is sent as a source request with request_result "drop" and result_code "200".
    reportAdSourceRequest(ad, "drop", dropReason)
}

fun reportSpaceRequest(spaceId: String, adSpace: AdSpace?, code: Int, errMsg: String) {
    val map = ArrayMap<String, Any>()
    map["space_id"] = spaceId
    if (adSpace == null) {
        if (code == 400) {
            map["space_request_result"] = "timeout"
            map["gates__err_msg"] = errMsg
        } else {
            map["space_request_result"] = "fail"
            map["gates__err_msg"] = errMsg
        }
    } else {
        map["space_id_name"] = adSpace.spaceIdName
        map["space_id_type"] = when (adSpace.spaceIdType) {
            1 -> "splash"
            2 -> "video"
            3 -> "msg"
            4 -> "plaque"
            5 -> "splash-plaqueVideo"
            6 -> "video-plaque"
            else -> adSpace.spaceIdType.toString()
        }
        map["ad_module_name"] = adSpace.adModuleName
        // ad_type here repeats the space type mapping, unlike the RitGroup-based ad_type in
        // reportAdConfigRequest.
        map["ad_type"] = when (adSpace.spaceIdType) {
            1 -> "splash"
            2 -> "video"
            3 -> "msg"
            4 -> "plaque"
            5 -> "splash-plaqueVideo"
            6 -> "video-plaque"
            else -> adSpace.spaceIdType.toString()
        }
        map["space_request_id"] = adSpace.spaceRequestId
        map["crowd_param"] = adSpace.ritGroupRuleJson
        map["space_request_result"] = "success"
    }
    GatesReport.trackEvent("ad_space_request", "ad:sd", map)
}
