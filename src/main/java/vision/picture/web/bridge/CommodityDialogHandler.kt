/*
 * Bridge command named commodityDialog that passes each call's JSON and reply callback to the
 * lambda given at construction; the context is not passed on.
 */
package vision.picture.web.bridge

import android.content.Context
import com.google.gson.JsonObject
import app.bridge.command.BridgeCommand
import app.util.function.BinaryMapper

class CommodityDialogHandler(private val proxy: (JsonObject?, BinaryMapper<String, String, Unit>) -> Unit) : BridgeCommand() {

    override fun getName(): String {
        return "commodityDialog"
    }

    override fun execute(
        context: Context,
        json: JsonObject?,
        callback: BinaryMapper<String, String, Unit>
    ) {
        proxy(json, callback)
    }
}
