/*
 * Gson model for one ad source: its app id, app key, name and the placements it serves. limit is
 * parsed but has no getter.
 */
package ad.slot

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * gates 的总插槽配置
 */
class AdSource {
	@SerializedName("appid") @Expose private var appId: String? = null
	@SerializedName("name") @Expose private var name: String? = null
	@SerializedName("limit") @Expose private var limit: EmptyHolder? = null
	@SerializedName("appkey") @Expose private var appKey: String? = null
	/**
	 * Null when the JSON has no placements key, so callers must handle null and not only an empty
	 * list.
	 */
	@SerializedName("placements") @Expose private var placements: List<AdUnit>? = null

    fun getAppId(): String? {
        return appId
    }

    fun getAppKey():String?{
		return appKey
    }
    fun getName(): String? {
        return name
    }

    fun getPlacements(): List<AdUnit>? {
        return placements
    }

}
