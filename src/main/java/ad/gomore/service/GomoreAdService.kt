package ad.gomore.service

import android.content.Context
import ad.gomore.manager.GomoreManager
import ad.provider.BannerAdProvider
import ad.provider.DrawAdProvider
import ad.provider.FeedProvider
import ad.provider.RewardVideoProvider
import ad.provider.SplashProvider
import app.ad.api.AdService
import app.ad.api.loader.AdLoader
import app.service2.ServiceRouter
import app.util.consent.ConsentStore
import app.service2.log.LogFactory
import app.service2.util.AppNameResolver
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.didi.drouter.annotation.Service

/**
 * Registered with DRouter under the alias "Gomore" as an AdService implementation.
 */
@Service(function = [AdService::class], alias = "Gomore", cache = 2, priority = 1)
class GomoreAdService : AdService {
    private val logger = LogFactory.getLogger("GomoreAdService")

    /**
     * Initializes the mediation SDK at most once per process, then registers one provider per ad
     * type key.
     */
    override fun init(context: Context, appId: String) {
        val manager = GomoreManager.instance
        // Provider keys 0 to 4 are the type values getAdLoader looks up. Nothing is registered
        // unless success is true.
        val result: (Boolean) -> Unit = { success ->
            logger.writer.debug("", "GomoreManager init callback", null)
            if (success) {
                GomoreManager.instance.register(0, SplashProvider())
                GomoreManager.instance.register(1, RewardVideoProvider())
                GomoreManager.instance.register(2, FeedProvider())
                GomoreManager.instance.register(3, DrawAdProvider())
                GomoreManager.instance.register(4, BannerAdProvider())
            }
        }
        // 只初始化一次
        if (!manager.initialized.get()) {
            // The flag is set before the SDK calls run, so a later call skips init even if this
            // attempt throws.
            manager.initialized.set(true)
            ServiceRouter.getService(ConsentStore::class.java, "")
            val config = GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(AppNameResolver.instance.getAppName(context.packageName))
                .setDebug(false)
                .build()
            GMMediationAdSdk.init(context, config)
            GMMediationAdSdk.startUp()
            // Invoked right after startUp returns, so providers exist once init returns.
            result(true)
        }
    }

    /**
     * Returns null for any type with no registered provider, including every type before init has
     * run.
     */
    override fun getAdLoader(type: Int): AdLoader? {
        return GomoreManager.instance.providers.get(type)
    }

    override fun getTag(): String {
        return "GomoreAdService"
    }
}
