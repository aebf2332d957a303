/*
 * Holds ad control settings that Gson fills from JSON keys such as msg, plaque, icon and banner;
 * every field is private and marked for Gson, and this class declares no accessors.
 */
package ad.slot

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdControlConfig {
    @Expose
    @SerializedName("msg")
    private var msgs: List<String>? = null

    @Expose
    @SerializedName("adInterval")
    private var adInterval = 0

    @Expose
    @SerializedName("shield")
    private var shield = 0

    @Expose
    @SerializedName("plaque")
    private var plaqueIds: List<String>? = null


    @Expose
    @SerializedName("checkInvalidInterval")
    private var checkInvalidInterval = 0

    @Expose
    @SerializedName("icon")
    private var iconIds: List<String>? = null

    @Expose
    @SerializedName("banner")
    private var bannerIds: List<String>? = null

    @Expose
    @SerializedName("reLoadInterval")
    private var reLoadInterval = 0


    /**
     * Stays 2 when the JSON has no preload key, because Gson first builds the object through its
     * no-arg constructor and then overwrites only the keys it finds.
     */
    @Expose
    @SerializedName("preload")
    private var preload = 2
}
