/*
 * Brings up the Pangle ad SDK through GomoreManager and serves its ad providers. Only the first
 * init call starts the SDK, guarded by the manager's initialized flag; when the SDK reports
 * success, the callback registers a splash provider under type 0 and a reward video provider under
 * type 1. getAdLoader reads that map, so until the callback succeeds every type yields null and
 * AdService.loadAd does nothing.
 */
package app.ad.pangle2

import android.content.Context
import app.ad.api.AdService
import app.ad.api.loader.AdLoader
import app.ad.pangle.PangleInitCallback
import ad.gomore.manager.GomoreManager
import app.ad.provider.RewardVideoProvider
import app.ad.provider.SplashProvider
import app.service2.log.LogFactory
import app.service2.config.AppConfigService
import app.service2.ServiceRouter
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.didi.drouter.annotation.Service

/**
 * Registered with DRouter as an AdService implementation under the alias "Pangle".
 */
@Service(alias = "Pangle", cache = 2, function = [AdService::class], priority = 1)
class PangleAdService : AdService {
    override fun getTag(): String {
        return "PangleAdService"
    }
    val logger = LogFactory.getLogger("PangleAdService")

    override fun init(context: Context, appId: String) {
        val manager: GomoreManager = GomoreManager.instance
        val initCallback: (Boolean)-> Unit = { success->
            logger.printer.log("", "PangleManager init callback", null)
            if(success) {
                // 等待SDK初始化完成再创建Provider
                manager.apply {
                    providers.put(0, SplashProvider())
                    providers.put(1, RewardVideoProvider())
                }
            }
        }
        // 只初始化一次SDK
        if (!manager.initialized.get()) {
            // The flag is set before the SDK answers, so a second init while the first is pending,
            // or after it failed, skips the SDK.
            manager.initialized.set(true)
            val appConfigService = ServiceRouter.getService(AppConfigService::class.java, "")
            val config = TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(appConfigService?.getBuildInfo()?.debug ?: false)
                // 允许直接下载的网络类型
                .directDownloadNetworkType(4, 2, 3, 5, 6)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build()
            TTAdSdk.init(context, config, PangleInitCallback(manager, initCallback))
        }
    }

    override fun getAdLoader(adType: Int): AdLoader? {
        return GomoreManager.instance.providers.get(adType)
    }

}
