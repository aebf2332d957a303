/*
 * Gson model for an IP lookup response.
 */
package stat.api

import com.google.gson.annotations.SerializedName

class IpInfo {
    @SerializedName("ip") var ip = ""
    /**
     * Private fields such as hostname, loc and org are filled by Gson but not readable outside the
     * class.
     */
    @SerializedName("hostname") private var hostname = ""
    @SerializedName("city") var city = ""
    @SerializedName("region") var region = ""
    @SerializedName("country") var country = ""
    @SerializedName("loc") private var loc = ""
    @SerializedName("org") private var org = ""
}
