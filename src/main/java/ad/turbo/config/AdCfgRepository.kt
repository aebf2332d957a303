package ad.turbo.config

import ad.slot.AdConfigResponse
import ad.turbo.core.ConfigStore
import app.config2.GatesConfig
import app.context.AppContext
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Source of the ad configuration: reads the built-in configuration asset [ASSET] (an
 * [AdConfigResponse] in JSON) and publishes it to [ConfigStore.adc], from which the engine maps
 * its [ad.slot.StrategyRegistry].
 */
object AdCfgRepository {
    const val ASSET = "gates/adc.json"

    private val logger = GatesConfig.logger("adc")
    private val gson = Gson()

    /**
     * Reads and publishes the configuration. Returns it, or null when the asset is missing or
     * unreadable (the last published configuration then stays).
     */
    suspend fun update(): AdConfigResponse? {
        val cfg = withContext(Dispatchers.IO) {
            runCatching {
                AppContext.getContext().assets.open(ASSET).bufferedReader().use {
                    gson.fromJson(it, AdConfigResponse::class.java)
                }
            }.onFailure { logger.warn("update", "no ad config: ${it.message}") }.getOrNull()
        } ?: return null
        logger.info("update", "ad config loaded, md5: ${cfg.getMd5()}")
        ConfigStore.adc.postValue(cfg)
        return cfg
    }
}
