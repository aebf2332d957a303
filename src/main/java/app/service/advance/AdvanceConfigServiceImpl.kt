/*
 * Implements the audit config service by delegating to a config loader, a cache and a switch. init
 * starts the loader once per instance. attach, in non-main processes only, schedules an immediate
 * sync worker when attribution data exists. Cached and remote results come from the cache, while
 * getLocalConfig parses JSON kept in a preference store.
 */
package app.service.advance

import android.content.Context
import app.service2.ServiceRouter
import app.service2.advance.data.ConfigCache
import app.service2.advance.data.ConfigLoader
import app.service2.advance.data.ConfigTypeToken
import app.service2.advance.worker.ConfigSyncWorker
import app.service2.api.attribution.service.AscribeConfig
import app.service2.api.base.advance.AdvanceSwitch
import app.service2.api.base.advance.AuditConfigImpl
import app.service2.api.base.advance.model.AdvanceConfig
import app.service2.api.base.advance.model.CachedConfig
import app.service2.api.base.advance.model.ConfigSnapshot
import app.service2.api.base.init.InitOptions
import app.service2.http.response.HttpResult
import app.service2.log.LogFactory
import com.calrinex.kv.PreferenceStore
import com.didi.drouter.annotation.Service
import com.google.gson.GsonBuilder
import com.calrinex.core.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@Service(cache = 2, function = [AuditConfigImpl::class], priority = 1)
class AdvanceConfigServiceImpl : AuditConfigImpl {

    /**
     * Set by the first init call, so later calls return before starting the loader again.
     */
    private val started = AtomicBoolean(false)


    override fun init(context: Context, options: InitOptions?, isMainProcess: Boolean) {
        super.init(context, options, isMainProcess)
        if (started.get()) return
        started.set(true)
        ConfigLoader.start()
    }

    override fun getCachedConfig(): CachedConfig? {
        val cached = ConfigCache.getCachedResult()
        // A failed cached result yields null, just like having no cached result.
        return if (cached != null && cached.isSuccess()) cached.getData() else null
    }

    override fun attach(context: Context, options: InitOptions?, isMainProcess: Boolean) {
        // Only non-main processes go on to schedule the sync worker.
        if (isMainProcess) return
        LogFactory.debug(":Modular","startWorker")
        // 存在归因信息时立即启动配置同步任务
        val ascribeService = ServiceRouter.findService(AscribeConfig::class.java, "")
        // A missing attribution service counts as no attribution, so nothing is scheduled.
        val isNeedToRequest = ascribeService?.hasAscribe() ?: false
        if (isNeedToRequest){
            LogFactory.debug(":Modular","has Ascribe:startWorker:")
            // A delay of zero milliseconds requests the sync without waiting.
            ProxyWorker.WorkScheduler.enqueue(ConfigSyncWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override suspend fun load(forcePull: Boolean): ConfigSnapshot? {
        return ConfigLoader.load(forcePull)
    }

    override fun isEnabled(): Boolean {
        return AdvanceSwitch.isEnabled()
    }

    override fun getTag(): String {
        return "AdvanceConfigService"
    }

    override fun getLocalConfig(): AdvanceConfig? {
        // 从本地存储读取并解析缓存的配置
        val string = PreferenceStore.getPreferences().getString("key:activity:config:data", "")
        val result: HttpResult<*>? = if (string.isNullOrEmpty()) {
            null
        } else {
            // The type token gives Gson the generic result type, which a plain class literal
            // cannot carry.
            val type = ConfigTypeToken().type
            try {
                val gson = GsonBuilder().create()
                // Malformed JSON is caught below and treated like an absent entry, giving null.
                gson.fromJson<HttpResult<*>>(string, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Data is returned only from a successful result; a missing, unparsable or failed entry
        // gives null.
        return if (result != null && result.isSuccess()) result.getData() as AdvanceConfig? else null
    }

    override suspend fun fetchRemote(forceFetch: Boolean): CachedConfig? {
        return ConfigCache.fetch(forceFetch)
    }
}
