/*
 * Handles "showToast" by toasting the raw JSON argument text and then answering with the fixed
 * success message from ShowToastResultSupplier.
 */
package app.bridge.impl

import android.content.Context
import app.bridge.command.BridgeCommand
import app.bridge.util.asyncEmitData
import app.ui.util.showToast
import app.util.function.BinaryMapper
import com.google.gson.JsonObject

class ShowToastCommand : BridgeCommand() {
    override fun getName(): String {
        return "showToast"
    }

    override fun execute(
        context: Context,
        json: JsonObject?,
        callback: BinaryMapper<String, String, Unit>
    ) {
        // The whole object is shown, not a field of it.
        showToast(json.toString())
        callback.asyncEmitData(json, ShowToastResultSupplier)
    }
}
