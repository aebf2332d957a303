package app.service.ad

import app.service.BaseService
import app.service.ad.callback.LoadCallback
import app.service.ad.callback.ShowCallback
import app.service.ad.wrapper.ActivityWrapper

/**
 * Ad service the web bridge asks for by name ([app.service2.ServiceRouter]): the Gomore ad
 * service, outside audit only.
 */
interface BaseAdService : BaseService {
    /** True when the ad [adName] is loaded and can be shown now. */
    fun isAdReady(adName: String): Boolean

    /** Loads the ad [adName] ahead of showing it. */
    fun preloadAd(alias: String, adName: String, callback: LoadCallback)

    /** Shows the loaded ad [adName] over [activity]. */
    fun showAd(alias: String, adName: String, activity: ActivityWrapper, callback: ShowCallback)
}
