package app.service2.advance.data

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.config.api.ad.model.AdStatus
import app.service2.ServiceRouter
import app.service2.api.base.advance.AuditConfigImpl
import app.service2.api.base.advance.model.AdvanceConfig
import app.service2.api.base.advance.model.ConfigSnapshot
import app.service2.log.LogFactory
import com.calrinex.kv.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Loads the advance config and publishes it: the audit status to the app's audit service
 * ([app.base.module.audit.config.AuditConfigImpl]) and the ad status to [adStatus]. A fresh cache
 * is used unless a pull is forced; otherwise the server is asked; when that fails the last good
 * local config is used. The debug switch "pocketTest" (simulate the fallback config) skips the
 * cache and the server.
 */
object ConfigLoader {
    private val log = LogFactory.getLogger("ConfigLoader")
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The ad switches of the last loaded config. */
    val adStatus = MutableLiveData<AdStatus>()

    /** Starts a load in the background (the app's start). */
    fun start() {
        scope.launch { load(false) }
    }

    suspend fun load(forcePull: Boolean): ConfigSnapshot? {
        val service = ServiceRouter.findService(AuditConfigImpl::class.java, "")
        if (service != null && !service.isEnabled()) return null
        val pocketTest = PreferenceStore.getPrefs("debug").getBoolean("pocketTest", false)
        var snapshot: ConfigSnapshot? = null
        if (!pocketTest) {
            val cached = if (forcePull) null else service?.getCachedConfig()?.takeIf { !it.isExpired() }
            snapshot = if (cached != null) {
                ConfigSnapshot(cached.config, false)
            } else {
                ConfigCache.fetch(true)?.let { ConfigSnapshot(it.config, true) }
            }
        }
        if (snapshot == null) {
            snapshot = service?.getLocalConfig()?.let { ConfigSnapshot(it, false) }
        }
        log.debug("loaded: $snapshot")
        snapshot?.let { publish(it.config) }
        return snapshot
    }

    private fun publish(config: AdvanceConfig) {
        app.base.module.audit.config.AuditConfigImpl.update(config.auditStatus())
        if (Looper.myLooper() == Looper.getMainLooper()) {
            adStatus.value = config.adStatus()
        } else {
            adStatus.postValue(config.adStatus())
        }
    }
}
