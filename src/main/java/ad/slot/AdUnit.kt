/*
 * Describes one ad code slot as Gson reads it from JSON: its code, base ecpm, bidding flag, type,
 * priority, unit id and sid.
 */
package ad.slot

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdUnit {
    @Expose
    @SerializedName("code")
    var code: String? = null//代码位id,接入代码位，根据平台不同，申请相对应的代码位id
    @Expose
    @SerializedName("ecpm")
    var ecpm = 0//基础ecpm
    @Expose
    @SerializedName("bidding")
    var bidding: String? = null//是否为竞价 0-普通代码位 1-竞价代码位
    @Expose
    @SerializedName("type")
    var type: String? = null
    @Expose
    @SerializedName("priority")
    var priority = 0//优先级


    @Expose
    @SerializedName("unit_id")
    var unitId: String? = null

    /**
     * 代码位相对方案唯一标示
     */
    @Expose
    @SerializedName("sid")
    var sid: String? = null

    /**
     * True only for the exact string "1"; null, "0" or any other text counts as a normal unit.
     */
    val isBidding: Boolean
        get() = bidding == "1"
}
