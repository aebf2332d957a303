package app.bridge.util

import android.os.Handler
import android.os.Looper
import app.util.function.BinaryMapper
import com.google.gson.JsonObject

/** Key of the command's params under which the page names the callback that gets the answer. */
const val CALLBACK_ID = "callbackId"

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Answers a bridge command: posts to the main thread, where [supplier] makes the content, and
 * hands it with the callback id from [json] (empty when [json] has none) to this callback.
 */
fun BinaryMapper<String, String, Unit>.asyncEmitData(json: JsonObject?, supplier: () -> Any) {
    val callbackId = json?.get(CALLBACK_ID)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
    mainHandler.post {
        apply(callbackId, supplier().toString())
    }
}
