/*
 * One group of bid items from JSON, with its request settings and an ad type code that
 * ReportData.populate names.
 */
package ad.slot.bidding

import com.google.gson.annotations.SerializedName

class RitGroup {
    @SerializedName("rit_group_id")
    var ritGroupId: Long = 0

    @SerializedName("rit")
    var rit: RitLists? = null

    @SerializedName("ad_request_setting")
    var requestSetting: AdRequestSetting? = null

    @SerializedName("ad_type")
    var adType: Int = 0
}
