package app.bridge.impl

import app.service.ad.callback.ShowCallback
import app.util.function.BinaryMapper
import com.google.gson.JsonObject

/**
 * Only callback is kept as a property. command and json are plain constructor parameters.
 */
class ShowAdCallback(
    command: ShowAdCommand,
    json: JsonObject?,
    val callback: BinaryMapper<String, String, Unit>
) : ShowCallback
