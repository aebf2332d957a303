package app.bridge.impl

import android.content.Context
import app.bridge.command.BridgeCommand
import app.base.module.audit.config.AuditConfig
import app.model.AdEntity
import app.service.ad.BaseAdService
import app.service2.ServiceRouter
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
        // A null json becomes the text "null", which parses to null. Malformed JSON is caught and
        // also gives null, so the command does nothing.
        val adEntity = try {
            GsonBuilder().create().fromJson(json.toString(), AdEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The app's Gomore ad service, outside audit only (no audit service counts as audit).
        val audit = ServiceRouter.findService(AuditConfig::class.java, "")?.isAudit() ?: true
        val adService = if (audit) null else ServiceRouter.findService(BaseAdService::class.java, "Gomore")
        
        if (adEntity != null && null != adService) {
            // Preloads only when the ad is not already ready, so a cached ad is not requested
            // again. This command never invokes callback.
            if (!adService.isAdReady(adEntity.adName)) {
                adService.preloadAd("", adEntity.adName, LoadAdCallback())
            }
        }

    }
}
