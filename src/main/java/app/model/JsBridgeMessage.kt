/*
 * Gson-mapped message pairing a command name with an optional JSON object of parameters.
 */
package app.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class JsBridgeMessage(
    @SerializedName("command") var command: String? = null,
    @SerializedName("params") var params: JsonObject? = null
)
