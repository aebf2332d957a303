/*
 * Holds the ad cloud-control response that Gson maps from JSON. When the Gson instance excludes
 * fields without @Expose, only the annotated fields are read, each under its serialized name.
 * Callers can reach only the strategies, ad sources, ad positions and md5 through getters. The
 * other parsed fields stay private and have no accessor.
 */
package ad.slot

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 广告云控配置
 */
class AdConfigResponse {

    @Expose
    @SerializedName("expires")
    private var expires = 0

    @Expose
    @SerializedName("code")
    private var code = 0

    //策略
    @Expose
    @SerializedName("strategys")
    private var strategies: List<SlotConfig>? = null

    @Expose
    @SerializedName("limit")
    private var limit: AdControlConfig? = null

    @Expose
    @SerializedName("userInterval")
    private var userInterval = 0

    @Expose
    @SerializedName("message")
    private var message: String? = null

    @Expose
    @SerializedName("isNewUser")
    private var isNewUser = 0

    // 有几个广告源 一个源下多个插槽
    @Expose
    @SerializedName("adSources")
    private var adSources: List<AdSource>? = null

    // 有几个插槽 一个插槽下多个源
    @Expose
    @SerializedName("adPositions")
    private var adPositions: List<AdPositionConfig>? = null

    @Expose
    @SerializedName("autoOpt")
    private var autoOpt = 0

    @Expose
    @SerializedName("sid")
    private var sid: String? = null

    /**
     * Stays null when the JSON has no md5 key, so callers of getMd5 must handle null.
     */
    @Expose
    @SerializedName("md5")
    private var md5: String? = null

    fun getAdPositions(): List<AdPositionConfig>? {
        return adPositions
    }

    fun getAdSources(): List<AdSource>? {
        return adSources
    }

    /**
     * The JSON key is spelled strategys, so changing that serialized name would leave this list
     * unfilled.
     */
    fun getStrategies() : List<SlotConfig>?{
        return strategies
    }
    fun getMd5(): String? {
        return md5
    }
}
