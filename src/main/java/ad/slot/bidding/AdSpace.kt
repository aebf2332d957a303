/*
 * Describes an ad space from JSON with its rit groups and rule list, and turns the rule list back
 * into JSON text on demand.
 */
package ad.slot.bidding

import com.google.gson.annotations.SerializedName
import org.json.JSONArray

class AdSpace {
    @SerializedName("space_id")
    var spaceId: String = ""

    @SerializedName("space_id_name")
    var spaceIdName: String = ""

    @SerializedName("space_id_type")
    var spaceIdType: Int = 0

    @SerializedName("ad_module_name")
    var adModuleName: String = ""

    @SerializedName("space_request_id")
    var spaceRequestId: String = ""

    @SerializedName("rit_group_rule")
    private var ritGroupRule: List<String> = emptyList()

    @SerializedName("rit_group")
    var ritGroup: MutableList<RitGroup>? = null

    /**
     * Builds a new JSON array string on every read, e.g. rules a and b give ["a","b"], and an
     * empty list gives [].
     */
    val ritGroupRuleJson: String
        get() {
            val jsonArray = JSONArray()
            for (rule in ritGroupRule) {
                jsonArray.put(rule)
            }
            return jsonArray.toString()
        }

    fun isSpecialType(): Boolean {
        // Only space types 5 and 6 count as special.
        return this.spaceIdType == 5 || this.spaceIdType == 6
    }
}
