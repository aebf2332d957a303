/*
 * Handles "showAd": when the context is an Activity, the bridge ad service exists, the arguments
 * parse into an AdEntity and that ad is ready, it shows the ad and relays each state through
 * ShowAdCallback; otherwise it answers at once with adState 1.
 */
package app.bridge.impl

import android.app.Activity
import android.content.Context
import android.util.Log
import app.bridge.command.BridgeCommand
import app.bridge.util.asyncEmitData
import app.model.AdEntity
import app.service.ad.wrapper.ActivityWrapper
import app.util.function.BinaryMapper
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

class ShowAdCommand : BridgeCommand() {
    override fun getName(): String {
        return "showAd"
    }

    override fun execute(
        context: Context,
        json: JsonObject?,
        callback: BinaryMapper<String, String, Unit>
    ) {
        val activity = context as? Activity
        val adService = bridgeAdService()
        val adEntity = try {
            GsonBuilder().create().fromJson(json.toString(), AdEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        Log.d("Corvin", "loadAndShow: $adEntity")
        // All four checks must pass; e.g. an application context alone sends {"adState":1} back.
        if (null != activity && null != adService && adEntity != null && adService.isAdReady(adEntity.adName)) {
            adService.showAd(
                "",
                adEntity.adName,
                ActivityWrapper(activity),
                ShowAdCallback(this, json, callback)
            )
        } else {
            callback.asyncEmitData(json, AdStateJsonSupplier(1))
        }
    }
}
