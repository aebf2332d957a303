package com.mc.gates.ad_turbo

import ad.turbo.core.AdLoader
import ad.turbo.core.ZalsaRiaCore
import ad.turbo.core.attach
import android.app.Application
import android.content.Context
import app.ad.core.AdLoaderProxy
import app.ad.core.GatesLiveManager
import app.ad.core.GatesManager
import app.ad.util.callback.Transformer
import app.ad.core.item.AppConfig
import app.base.module.audit.config.AuditConfigImpl
import app.callback2.IAppCallback
import app.service2.ServiceRouter
import app.service2.appinfo.AppInfoService
import app.stock.api.StockSettings
import app.util.AtomicFlag
import com.didi.drouter.annotation.Service
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Starts the gates ad engine with the app (main process only): gives it the app's values
 * ([ZalsaRiaCore.setRtEnv]), makes [AdLoader] the app's ad loader (behind [AdLoaderProxy]) and
 * the preloader's loader (a load-only request per position), lets the engine follow the enabled
 * state ([attach]) and enables it outside audit only, as the audit status says (off until one is
 * loaded); enabling loads the ad configuration and preloads every position.
 */
@Service(function = [IAppCallback::class])
class GatesAppCallback : IAppCallback {

    override fun getPriority(): Int = 0

    override fun onAppInit(application: Application, context: Context, isMainProcess: Boolean) {
        if (!isMainProcess || !started.trySet()) return
        ZalsaRiaCore.setRtEnv(RtEnv(application))
        AdLoaderProxy.INSTANCE.value = AdLoader
        GatesManager.getInstance().listeners.add(Transformer { meta ->
            AdLoader.requestAd(meta, null, "preload")
            null
        })
        ZalsaRiaCore.scope.launch { attach() }
        val audit = ServiceRouter.getService(AuditConfigImpl::class.java, "")
        GatesLiveManager.getInstance().updateEnabled(audit?.isAudit() == false)
        audit?.getAuditStatusLiveData()?.observeForever { GatesLiveManager.getInstance().updateEnabled(!it.isAudited) }
    }

    override fun onAppStateChanged(application: Application, foreground: Boolean) {
    }

    private companion object {
        /** The engine starts once per process. */
        val started = AtomicFlag()
    }

    /** The app's values as the engine reads them, from the app info service and settings. */
    private class RtEnv(override val context: Application) : AppConfig {
        private val info by lazy {
            ServiceRouter.findService(AppInfoService::class.java, "")?.getAppInfo(context)
        }
        override val channel: String get() = info?.channel ?: ""
        override val version: String get() = info?.version?.toString() ?: ""
        override val deviceId: String get() = StockSettings.instance.deviceCode
        override val appId: String get() = GatesLiveManager.getInstance().appKey ?: ""
        override val pid: String get() = info?.pid ?: context.packageName
        override val gsonProvider: AppConfig.GsonProvider = object : AppConfig.GsonProvider {
            override val gson: Gson = Gson()
        }
    }
}
