/*
 * Handles "loadAd" by parsing the arguments into an AdEntity and preloading that ad through the
 * bridge ad service.
 */
package app.bridge.impl

import android.content.Context
import app.bridge.command.BridgeCommand
import app.model.AdEntity
import app.util.function.BinaryMapper
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

class LoadAdCommand : BridgeCommand() {
    override fun getName(): String {
        return "loadAd"
    }

    override fun execute(
        context: Context,
        json: JsonObject?,
        callback: BinaryMapper<String, String, Unit>
    ) {
        // Malformed arguments give a null entity, and then nothing is loaded.
        val adEntity = try {
            GsonBuilder().create().fromJson(json.toString(), AdEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val adService = bridgeAdService()
        
        if (adEntity != null && null != adService) {
            // An ad that is already ready is left alone, so repeated calls do not reload it.
            if (!adService.isAdReady(adEntity.adName)) {
                adService.preloadAd("", adEntity.adName, LoadAdCallback())
            }
        }

    }
}
