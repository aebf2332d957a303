/*
 * Loads one native feed ad through the mediation SDK and either renders it itself or hands it to a
 * template. load runs loadAd at once when the mediation config is ready; otherwise it registers a
 * ConfigLoadCallbackC holding the same arguments. loadAd requests a batch of ads, keeps only the
 * first and wires it by kind: express ads get dislike, event and video listeners and then
 * render(), while other ads are drawn by a template chosen from extra["template"]. Outcomes go to
 * the caller's AdListener and are reported through AdReporter.
 */
package ad.provider

import android.app.Activity
import ad.gomore.template.HorizontalVideoTemplate
import ad.gomore.template.SmallImageTemplate
import ad.gomore.template.TaskClickTemplate
import ad.gomore.template.TaskWatchTemplate
import ad.gomore.template.VerticalVideoTemplate
import ad.gomore.template.VideoTemplate
import app.ad.api.info.AdInfo
import app.ad.api.listener.AdListener
import app.ad.api.listener.DislikeListener
import app.ad.api.loader.AdLoader
import app.ad.api.report.AdReporter
import app.service2.log.LogFactory
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import java.lang.ref.SoftReference

class FeedProvider : AdLoader {

    val logger = LogFactory.create("FeedProvider")

    override fun load(
        contextRef: SoftReference<Activity>,
        adInfo: AdInfo,
        extra: HashMap<String, Any>,
        listener: AdListener
    ) {
        // Until the mediation config has loaded, the request is deferred to
        // ConfigLoadCallbackC, which is registered with the SDK and carries the same arguments.
        if (GMMediationAdSdk.configLoadSuccess()) {
            logger.writer.info("", "load ad 当前config配置存在，直接加载广告", null)
            loadAd(contextRef, adInfo, extra, listener)
        } else {
            logger.writer.info("", "load ad 当前config配置不存在，正在请求config配置....", null)
            GMMediationAdSdk.registerConfigCallback(ConfigLoadCallbackC(this, contextRef, adInfo, extra, listener))
        }
    }

    /**
     * load calls this directly only once configLoadSuccess() is true; the activity is read from
     * the SoftReference here, not in load.
     */
    fun loadAd(contextRef: SoftReference<Activity>, adInfo: AdInfo, extra: HashMap<String, Any>, listener: AdListener) {
        // If the activity has already been collected, the listener is told of a failure and
        // nothing is loaded.
        val context = contextRef.get() ?: run {
            listener.onFail(0, "")
            return
        }
        val unifiedNativeAd = GMUnifiedNativeAd(context, adInfo.slotId)
        //封装请求广告的参数
        val builder = GMAdSlotNative.Builder()
        // A missing or non-Int value falls back to the default. For example, extra["width"] = 360L
        // (a Long) fails the safe cast and gives 328, and no "height" entry gives 0.
        val width = extra["width"] as? Int ?: 328
        val height = extra["height"] as? Int ?: 0
        val adSlot: GMAdSlotNative = builder
            .setImageAdSize(width, height)
            .setAdCount(3)
            .build()

        //执行广告请求,异步执行成功后在onAdLoaded可以获取到广告对象
        unifiedNativeAd.loadAd(adSlot, object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                // An empty result counts as a failure with code -5, sent both to the listener and
                // to the source-request report, and nothing is rendered.
                if (ads.isEmpty()) {
                    logger.writer.info("", "on FeedAdLoaded: ad is null!", null)
                    listener.onFail(-5, "on FeedAdLoaded: ad is null")
                    AdReporter.reportSourceRequest(adInfo, success = false, errorCode = "-5", errorMsg = "on FeedAdLoaded: ad is null")
                    return
                }
                val nativeAd = ads[0]
                logger.info("adType = " + nativeAd.isExpressAd)
                if (nativeAd.isExpressAd) //可判断广告类型，选择调用不同的接口渲染
                {
                    try {
                        if (nativeAd.hasDislike()) {
                            // contextRef.get() is read again here, so it returns null if the
                            // activity was collected after loadAd started.
                            nativeAd.setDislikeCallback(contextRef.get(), DrawDislikeListener(this@FeedProvider, listener))
                        }
                        nativeAd.setNativeAdListener(ExpressAdListener(this@FeedProvider, listener, adInfo, nativeAd))
                        nativeAd.setVideoListener(FeedVideoListener(this@FeedProvider))
                        // Every listener is attached before render() is called, so callbacks
                        // raised while rendering reach them.
                        nativeAd.render()
                    } catch (e: Exception) {
                        // An exception here is only printed. Control still reaches the success
                        // report after the if/else.
                        e.printStackTrace()
                    }
                } else {
                    try {
                        nativeAd.setNativeAdListener(NativeAdEventListener(this@FeedProvider, listener, adInfo, nativeAd))
                        nativeAd.setVideoListener(FeedVideoListener(this@FeedProvider))
                        val template = extra["template"] as? Int
                        logger.debug("template = $template")
                        logger.debug(
                            "getVideoWidth = " + nativeAd.videoWidth + ", videoHeight = " + nativeAd.videoHeight +
                                    ", adImageMode = " + nativeAd.adImageMode
                        )
                        // template type passed in extra
                        val nativeTemplate = when(template) {
                            1 -> HorizontalVideoTemplate()
                            2 -> TaskClickTemplate()
                            4 -> TaskWatchTemplate()
                            5 -> SmallImageTemplate()
                            6 -> VerticalVideoTemplate()
                            7 -> VideoTemplate()
                            else -> null
                        }
                        // Template rendering also needs the listener to be a DislikeListener. If
                        // either check fails, the ad stays unrendered but is still reported as a
                        // successful request below.
                        if (nativeTemplate != null && listener is DislikeListener) {
                            nativeTemplate.render(contextRef, listener, nativeAd, extra)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                //get the mediation ad info
                val showEcpm = nativeAd.showEcpm
                AdReporter.reportSourceRequest(adInfo, showEcpm?.adNetworkPlatformName, true)
            }

            // The SDK's own error code and message are passed unchanged to the listener and to the
            // report.
            override fun onAdLoadedFail(adError: AdError) {
                logger.writer.info("", "广告加载失败", null)
                listener.onFail(adError.code, adError.message)
                AdReporter.reportSourceRequest(adInfo, success = false, errorCode = adError.code.toString(), errorMsg = adError.message)
            }
        })
    }
}
