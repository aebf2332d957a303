/*
 * Defines the ad service contract: a caller passes an ad type, context, slot info, extras and
 * listener to loadAd, which looks up the type's AdLoader through getAdLoader and hands it the
 * context's Activity in a SoftReference; an unknown type does nothing.
 */
package app.ad.api

import android.app.Activity
import android.content.Context
import androidx.annotation.CallSuper
import app.ad.api.info.AdInfo
import app.ad.api.listener.AdListener
import app.ad.api.loader.AdLoader
import app.service.BaseService
import java.lang.ref.SoftReference
import java.util.HashMap

interface AdService  : BaseService {
    /**
     * Non-Activity contexts, such as the application context, give null, and the loader then gets
     * a reference holding null.
     */
    fun getActivity(context: Context): Activity? {
        return context as? Activity
    }

    /**
     * Overrides must call super, since that call is what reaches the loader.
     */
    @CallSuper
    fun loadAd(
        adType: Int,
        context: Context,
        adInfo: AdInfo,
        params: HashMap<String, Any>,
        listener: AdListener
    ) {
        getAdLoader(adType)?.load(SoftReference<Activity>(getActivity(context)), adInfo, params, listener)
    }

    /**
     * [loadAd] for callers that hold their extras in any map: entries with a null value are left
     * out.
     */
    fun requestAd(
        adType: Int,
        context: Context,
        adInfo: AdInfo,
        params: Map<String, Any?>,
        listener: AdListener
    ) {
        val extra = HashMap<String, Any>()
        for ((key, value) in params) {
            if (value != null) extra[key] = value
        }
        loadAd(adType, context, adInfo, extra, listener)
    }

    fun init(context: Context, appId: String)

    fun getAdLoader(adType: Int) : AdLoader?

}
