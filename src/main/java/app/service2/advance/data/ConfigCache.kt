package app.service2.advance.data

import app.config.cache.ConfigEntry
import app.context.AppContext
import app.service2.ServiceRouter
import app.service2.api.base.advance.model.AdvanceConfig
import app.service2.api.base.advance.model.CachedConfig
import app.service2.config.AppConfigService
import app.service2.http.response.HttpResult
import app.service2.log.LogFactory
import app.setting.NetworkConfigLoader
import com.calrinex.kv.PreferenceStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * The device cache of the advance config and its fetch from the settings service
 * ([NetworkConfigLoader], service [SERVICE]) on the app's server host (the setting that
 * [AppConfigService] gives). A successful fetch is cached (with its fetch time and ttl) and also
 * kept as the last good local config ([KEY_LOCAL_CONFIG]).
 */
object ConfigCache {
    const val SERVICE = "advance"

    /** The last good config as an HttpResult (read by AdvanceConfigServiceImpl.getLocalConfig). */
    const val KEY_LOCAL_CONFIG = "key:activity:config:data"

    private const val KEY_CACHE = "key:advance:config:cache"
    private val DEFAULT_TTL = TimeUnit.MINUTES.toMillis(5)
    private val gson = Gson()
    private val log = LogFactory.getLogger("ConfigCache")

    /** The cached result, or null when nothing (readable) is cached. */
    fun getCachedResult(): HttpResult<CachedConfig>? {
        val string = PreferenceStore.getPreferences().getString(KEY_CACHE, "")
        if (string.isEmpty()) return null
        return try {
            gson.fromJson<HttpResult<CachedConfig>>(string, object : TypeToken<HttpResult<CachedConfig>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The cached config while it is fresh, else (or when [force]) the config fetched from the
     * server; null when the fetch fails (the cache is then left as it was).
     */
    suspend fun fetch(force: Boolean): CachedConfig? = withContext(Dispatchers.IO) {
        if (!force) {
            val cached = getCachedResult()?.takeIf { it.isSuccess() }?.getData()
            if (cached != null && !cached.isExpired()) return@withContext cached
        }
        val configService = ServiceRouter.findService(AppConfigService::class.java, "")
        val loader = NetworkConfigLoader(configService?.getParams()?.appId ?: "", SERVICE)
        configService?.getConfig()?.serverInfo?.host?.let { loader.host = it }
        val entry: ConfigEntry? = loader.query(AppContext.getContext(), setOf(SERVICE))?.get(SERVICE)
        if (entry == null) {
            log.debug("fetch failed")
            return@withContext null
        }
        val config = try {
            gson.fromJson(entry.conf.toString(), AdvanceConfig::class.java)
        } catch (e: Exception) {
            log.warn("bad config", e)
            return@withContext null
        }
        val cached = CachedConfig(config, entry.startTime, if (entry.ttl > 0) entry.ttl else DEFAULT_TTL)
        val prefs = PreferenceStore.getPreferences()
        prefs.putString(KEY_CACHE, gson.toJson(HttpResult.success(cached)))
        prefs.putString(KEY_LOCAL_CONFIG, gson.toJson(HttpResult.success(config)))
        cached
    }
}
