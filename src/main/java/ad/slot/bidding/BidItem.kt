/*
 * Describes one bid slot parsed from JSON and derives display values from it lazily: the type
 * name, id text and price in cents are each cached in @Transient fields that Gson skips. setPrice
 * clears the price caches so the next priceInCents read recomputes from the new text. Items sort
 * by the server's sort value through compareTo, and toString joins platform, id, price, type, bid
 * type and order.
 */
package ad.slot.bidding

import ad.slot.Reportable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class BidItem : BidBase(), Reportable, Comparable<BidItem> {
    @SerializedName("rit_id")
    private var ritId = 0L

    @SerializedName("rit_type")
    var ritType = 0

    @SerializedName("sort")
    private var sort = 0

    @SerializedName("source_name")
    var sourceName: String = ""

    @SerializedName("rit_id_ecpm")
    var priceText: String = ""

    @SerializedName("rollout_size")
    var rolloutSize: Int = 0

    @SerializedName("rit_name")
    var ritName: String = ""

    @SerializedName("bidding_type")
    var biddingType: String = ""

    @SerializedName("render_method")
    var renderMethod: Int = 0

    @SerializedName("skip_duration")
    private var skipDuration = 5

    /**
     * When non-empty, getId returns this text instead of the numeric ritId.
     */
    @Transient
    @JvmField
    var ritIdText: String? = ""

    @Transient
    private var idText: String? = ""

    @Transient
    private var typeText: String? = ""

    @Transient
    private var priceDecimal: BigDecimal? = null

    @Transient
    var priceFlag: Int = 0

    /** Id of the space request this item came with. */
    @Transient
    var spaceRequestId: String = ""

    /**
     * -1 marks the cents value as not yet computed; computed values are never below 0, so they
     * cannot clash with it.
     */
    @Transient
    private var ecpmCache = -1

    /**
     * Ad type name derived from the rit type, cached after the first lookup.
     */
    val type: String?
        get() {
            // An empty cache counts as unset; every branch below yields a non-empty name, so the
            // lookup runs only once.
            if (typeText.isNullOrEmpty()) {
                when (ritType) {
                    5 -> typeText = "video"
                    // Type 9 with rolloutSize 1 gives "plaqueVideo", any other size gives
                    // "plaque".
                    9 -> typeText = if (rolloutSize == 1) {
                        "plaqueVideo"
                    } else {
                        "plaque"
                    }

                    1 -> typeText = if (renderMethod == 1) "yuans" else "msg"
                    3 -> typeText = "splash"
                    else -> typeText = ritType.toString()
                }
            }
            return typeText
        }

    val platform: String
        get() = if (sourceName == "") "pangle" else sourceName

    fun getId(): String? {
        // Once set, idText is never cleared, so later changes to ritIdText or ritId do not change
        // the returned id.
        if (idText.isNullOrEmpty()) {
            idText = if (ritIdText.isNullOrEmpty()) ritId.toString() else ritIdText
        }
        return idText
    }

    /** Position of the slot in the server's order (impression order). */
    fun getPriority(): Int = sort

    val isBidding: Boolean
        get() = biddingType == "bidding"

    fun setPrice(price: String) {
        this.priceText = price
        this.priceDecimal = null
        this.ecpmCache = -1
    }

    /**
     * 获取以分为单位的 ecpm值
     */
    val priceInCents: Int
        get() {
            var cents = ecpmCache
            if (cents == -1) {
                if (priceDecimal == null) {
                    // Empty price text parses as zero; text BigDecimal cannot parse throws
                    // NumberFormatException.
                    priceDecimal = BigDecimal(if (priceText.isNullOrEmpty()) "0" else priceText)
                }
                cents =
                    priceDecimal!!.multiply(100.toBigDecimal()).toInt()
                // Negative prices clamp to 0.
                if (cents < 0) cents = 0

                ecpmCache = cents
            }
            return cents
        }

    override fun compareTo(other: BidItem): Int {
        // Lower sort values come first.
        return Integer.compare(this.sort, other.sort)
    }

    override fun toString(): String {
        return "[platform='" + this.platform + ("', id='" + this.getId() + '\'' +
                ", price='" + priceText + '\'' +
                ", type='" + this.type + '\'' +
                ", bidType='" + biddingType + '\'' +
                ", order=" + sort + ']')
    }

    override fun accepts(bundle: MutableMap<String, Any>): Boolean {
        // Accepts every bundle.
        return true
    }

    override fun putExtra(key: String, value: String) {
    }
}
