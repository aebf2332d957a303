/*
 * Gson model for the per-source control values read from the extraparam key. Every field is
 * private with no accessor, so these values are only parsed.
 */
package ad.slot

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 广告源策略控制
 */
class AdSourceLimit {

	@Expose @SerializedName("autoInterval")
	private var autoInterval = 0

	/**
	 * The JSON key is xdelay, not delay.
	 */
	@Expose @SerializedName("xdelay")
	private var delay = 0

	@Expose @SerializedName("out")
	private var outLimit = 0

	@Expose @SerializedName("subStyle")
	private var subStyle: String? = null

	@Expose @SerializedName("endLv")
	private var endLevel = 0
}
