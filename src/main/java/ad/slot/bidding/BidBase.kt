/*
 * Common JSON fields for bid entries; ecpm and the lag bounds are private and only Gson fills
 * them.
 */
package ad.slot.bidding

import com.google.gson.annotations.SerializedName

open class BidBase {
    @SerializedName("result")
    var result: String = ""

    @SerializedName("ecpm")
    private var ecpm = 0

    @SerializedName("min_lag")
    private var minLag: Long = 0L

    @SerializedName("max_lag")
    private var maxLag: Long = 0L
}
