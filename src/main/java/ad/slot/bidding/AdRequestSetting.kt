/*
 * Holds request timing settings read from JSON, plus a DEFAULT instance with fixed values in which
 * preloadOn stays 0.
 */
package ad.slot.bidding

import com.google.gson.annotations.SerializedName

class AdRequestSetting {
    @SerializedName("rit_request_timeout")
    var ritRequestTimeout: Int = 0

    @SerializedName("request_timeout")
    var requestTimeout: Int = 0

    @SerializedName("preload_on")
    private var preloadOn: Int = 0

    @SerializedName("bidding_wait")
    var biddingWait: Int = 0

    @SerializedName("async_layer")
    var asyncLayer: Int = 0

    companion object {
        /**
         * One shared mutable object, so writing to its fields changes them for every reader of
         * DEFAULT.
         */
        val DEFAULT: AdRequestSetting = AdRequestSetting().apply {
            this.ritRequestTimeout = 10000
            this.requestTimeout = 15000
            this.biddingWait = 8000
            this.asyncLayer = 5
        }
    }
}
