package ad.gomore.service

import android.content.Context
import android.view.ViewGroup
import ad.gomore.manager.GomoreManager
import ad.provider.BannerAdProvider
import ad.provider.DrawAdProvider
import ad.provider.FeedProvider
import ad.provider.RewardVideoProvider
import ad.provider.SplashProvider
import app.ad.api.AdService
import app.ad.api.info.AdInfo
import app.ad.api.listener.AdListener
import app.ad.api.loader.AdLoader
import app.service.ad.BaseAdService
import app.service.ad.callback.LoadCallback
import app.service.ad.callback.ShowCallback
import app.service.ad.wrapper.ActivityWrapper
import app.service2.ServiceRouter
import app.util.consent.ConsentStore
import app.service2.log.LogFactory
import app.service2.util.AppNameResolver
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.didi.drouter.annotation.Service
import home.config.AdSlots
import java.lang.ref.SoftReference

/**
 * Registered with DRouter under the alias "Gomore" as an AdService implementation, and as the
 * BaseAdService the web bridge shows reward videos through.
 */
@Service(function = [AdService::class, BaseAdService::class], alias = "Gomore", cache = 2, priority = 1)
class GomoreAdService : AdService, BaseAdService {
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

    /**
     * A reward video is fetched and played in one request (the type 1 loader), so none is held
     * ahead: [adName] is ready when it names one of the app's reward-video slots and the SDK has
     * started.
     */
    override fun isAdReady(adName: String): Boolean = rewardSlot(adName) != null && getAdLoader(1) != null

    /** Nothing is fetched ahead of [showAd] (see [isAdReady]). */
    override fun preloadAd(alias: String, adName: String, callback: LoadCallback) {}

    /** Loads and plays the reward video of [adName]'s slot over the activity; [callback] gets its states. */
    override fun showAd(alias: String, adName: String, activity: ActivityWrapper, callback: ShowCallback) {
        val slot = rewardSlot(adName) ?: return callback.onStateChange(1)
        loadAd(1, activity.activity, slot, HashMap(), ShowStateListener(callback))
    }

    private fun rewardSlot(adName: String): AdInfo? =
        listOf(AdSlots.freeVideoSlot, AdSlots.adTaskVideoSlot).firstOrNull { it.spaceName == adName }

    /** Hands each state of the ad to [callback]; a failed ad is not shown (state 1). */
    private class ShowStateListener(private val callback: ShowCallback) : AdListener {
        override fun onSuccess() {}
        override fun onFail(code: Int, msg: String) = callback.onStateChange(1)
        override fun onShow() {}
        override fun onClick() {}
        override fun getAdContainer(): SoftReference<ViewGroup>? = null
        override fun onStateChange(state: Int) = callback.onStateChange(state)
    }
}
