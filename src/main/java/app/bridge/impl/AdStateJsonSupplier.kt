/*
 * Produces the JSON answer for an ad state, e.g. state 1 gives {"adState":1}; a serialization
 * failure gives an empty string.
 */
package app.bridge.impl

import com.google.gson.GsonBuilder

class AdStateJsonSupplier(private val adState: Int) : () -> Any {
    override fun invoke(): Any {
        val map = hashMapOf("adState" to adState)
        val json = try {
            GsonBuilder().create().toJson(map)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return json.orEmpty()
    }
}
