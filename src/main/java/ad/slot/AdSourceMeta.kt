package ad.slot

import ad.slot.bidding.BidItem
import ad.slot.bidding.ReportData
import androidx.collection.ArrayMap
import app.ad.core.item.Credentials

/**
 * 单一广告源的 上报对象
 */
class AdSourceMeta(
    private val ctxId: String,
    private val adName: String,
    private val adCode: String,
    private val adTypeCode: String
) : Reportable {

    @JvmField var sent = false
    @JvmField var timestamp = 0L
    @JvmField var adInfo: BidItem? = null
    @JvmField var adConfig: ReportData? = null
    private var gatesAid: String = ""
    @JvmField var displayName: String = ""
    @JvmField var adType: String = ""
    @JvmField var strategyName: String = ""
    @JvmField var adPosition: String = ""
    @JvmField var priority = 100
    /** Index of the source in its waterfall layer (the load worker sets it). */
    @JvmField var id: String = ""
    /**
     * Uses the credentials' secret as ctxId, which is reported as gates__sid.
     */
    constructor(
        ctx: Credentials, nm: String, aCode: String, adType: String
    ) : this(ctx.secret ?: "", nm, aCode, adType)

    private val extras = ArrayMap<String, String>()

    override fun putExtra(key: String, value: String) {
        extras[key] = value
    }
    /**
     * Known ritType codes map to names, unknown codes become their decimal string, and a missing
     * adInfo gives an empty string.
     */
    fun resolveAdType() = when (adInfo?.ritType) {
        3 -> "splash"
        5 -> "video"
        1 -> "msg"
        9 -> "plaque"
        null -> ""
        else -> adInfo!!.ritType.toString()
    }
    /**
     * An explicitly set adType wins; otherwise it is derived from adInfo.
     */
    fun getAdType() : String = adType.ifEmpty{ resolveAdType() }
    fun getType(): String = adTypeCode
    /**
     * Always returns true. Extras are added last, so they can overwrite the standard keys.
     */
    override fun accepts(bundle: MutableMap<String, Any>): Boolean {
        bundle["adsource_type"] = adTypeCode
        bundle["strategy_name"] = getStrategyName()
        bundle["strategyType"] = getAdType()
        bundle["ad_type"] = getAdType()
        bundle["open_type"] = adTypeCode
        bundle["ad_pos"] = adPosition
        bundle["ad_sid"] = adName
        bundle["gates__sid"] = ctxId
        bundle["gates__aid"] = gatesAid
        if(extras.isNotEmpty()){
            bundle.putAll(extras)
        }
        return true
    }
    fun getStrategyName():String = strategyName.ifEmpty{ resolveAdType() }

    /** Discount applied to this source's ecpm, in percent (100: none). */
    @JvmField var biasBps = 100

    fun getBiasBps(): Int = biasBps
    /** Code (slot id) of the ad on its platform. */
    fun getCodeId(): String = adCode
    /** Platform name shown in logs and reports. */
    fun getSourceName(): String = displayName
    /** Whether the source is a bidding one. */
    fun isSent(): Boolean = sent
    /** Configured ecpm of the slot, in cents. */
    fun getBid(): Double = (adInfo?.priceInCents ?: 0).toDouble()
    fun getStrategyType(): String = getAdType()
    /** Reported as ad_pos. */
    fun getCtxId(): String = adPosition
    /** Reported as ad_sid. */
    fun getSid(): String = adName
    /** Reported as gates__sid. */
    fun getSidKey(): String = ctxId
    fun setGatesAid(aid:String){
        this.gatesAid = aid
    }
    override fun toString(): String {
        return "[$displayName, $adCode]"
    }
}
