/*
 * Runs one bridge command from its JSON arguments and answers through the given callback.
 */
package app.bridge.command

import android.content.Context
import app.util.function.BinaryMapper
import com.google.gson.JsonObject

interface CommandHandler {
    fun execute(
        context: Context,
        json: JsonObject?,
        callback: BinaryMapper<String, String, Unit>
    )
}
