/*
 * Holds one ad slot's settings as read from JSON by Gson; each field maps to a JSON key through
 * @SerializedName and carries @Expose, so a Gson set to require @Expose still fills it. Setters
 * are private, so outside code can read the public values but only deserialization writes them.
 * strategyConfig is the one field Gson skips, so other code must attach it after parsing.
 */
package ad.slot

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SlotConfig {
    @Expose
    @SerializedName("type")
    var type: String? = null
        private set

    @Expose
    @SerializedName("loop")
    var loop: String? = null
        private set

    @Expose
    @SerializedName("adpos_type")
    private var adposType: String? = null

    @Expose
    @SerializedName("automodel")
    private var autoModel = 0

    @Expose
    @SerializedName(value = "atimeout")
    private var adTimeout = 0

    @Expose
    @SerializedName("bidmodel")
    private var bidModel = 0

    @Expose
    @SerializedName("clickmax")
    var clickMax = 0
        private set

    @Expose
    @SerializedName("clicklimit")
    var clickLimit = 0
        private set

    @Expose
    @SerializedName("ctimeout")
    private var cTimeout = 0

    @Expose
    @SerializedName("ishigh")
    private var isHigh: String? = null

    @Expose
    @SerializedName("loadmax")
    private var loadMax = 0

    @Expose
    @SerializedName("delay")
    private var delay = 0

    @Expose
    @SerializedName("desc")
    private var desc: String? = null

    @Expose
    @SerializedName("extra")
    var extra: String? = ""
        private set

    @Expose
    @SerializedName("interval")
    private var interval = 0

    @Expose
    @SerializedName("loadmodel")
    private var loadModel = 0

    @Expose
    @SerializedName("ltInterval")
    private var ltInterval = 0

    @Expose
    @SerializedName("floor")
    private var floor = 0

    @Expose
    @SerializedName("model")
    private var model: String? = null

    @Expose
    @SerializedName("mulnum")
    private var mulNum = 0

    @Expose
    @SerializedName("name")
    var name: String? = null
        private set

    @Expose
    @SerializedName("sids")
    var sids: MutableList<String>? = null
        private set

    @Expose
    @SerializedName("showmax")
    var showMax = 0
        private set

    @Expose
    @SerializedName("strategy")
    var strategy: String? = null
        private set

    /**
     * Gson never reads or writes this field, so it stays null until code sets it.
     */
    @Transient
    var strategyConfig: StrategyConfig? = null
}
