package app.bridge.impl

import app.bridge.util.asyncEmitData
import app.service.ad.callback.ShowCallback
import app.util.function.BinaryMapper
import com.google.gson.JsonObject

/**
 * Answers the page's showAd command [json] with each state of the ad. command is a plain
 * constructor parameter.
 */
class ShowAdCallback(
    command: ShowAdCommand,
    private val json: JsonObject?,
    val callback: BinaryMapper<String, String, Unit>
) : ShowCallback {
    override fun onStateChange(state: Int) = callback.asyncEmitData(json, AdStateJsonSupplier(state))
}
