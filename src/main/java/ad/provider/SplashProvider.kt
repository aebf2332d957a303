/*
 * Loads a splash ad and shows it in the container that the caller's listener supplies. load
 * attaches a GMSplashAdListener that forwards click, show, dismiss, skip and show-failure events
 * to the AdListener, with AdReporter calls for clicks and impressions. The slot size is the
 * AutoSizeConfig screen width by the display's real height. When loading succeeds, the ad is shown
 * in the container, the container is made visible and the request is reported.
 */
package ad.provider

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import app.ad.api.info.AdInfo
import app.ad.api.listener.AdListener
import app.ad.api.loader.AdLoader
import app.ad.api.report.AdReporter
import app.service2.log.LogFactory
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import java.lang.ref.SoftReference
import me.jessyan.autosize.AutoSizeConfig

class SplashProvider : AdLoader {

    val logger = LogFactory.create("SplashProvider")

    // Pangle request info, built on first use
    val pangleRequestInfo by lazy {
        PangleNetworkRequestInfo(
            "YOUR_PANGLE_APP_ID", "YOUR_PANGLE_SLOT_ID"
        )
    }

    override fun load(
        contextRef: SoftReference<Activity>,
        adInfo: AdInfo,
        extra: HashMap<String, Any>,
        listener: AdListener
    ) {
        // If the activity has already been collected, load returns without calling the listener or
        // reporting anything.
        val activity = contextRef.get() ?: return
        //创建开屏广告请求对象,并设置开屏广告事件回调
        val splashAd = GMSplashAd(activity, adInfo.slotId)
        splashAd.setAdSplashListener(object : GMSplashAdListener {
            override fun onAdClicked() {
                logger.writer.info("", "onAdClicked", null)
                listener.onClick()
                // The eCPM info is read at event time, unlike the rewarded provider, which
                // captures it once.
                val showEcpm = splashAd.showEcpm
                AdReporter.reportClick(adInfo, showEcpm?.adNetworkPlatformName, showEcpm?.adNetworkRitId, showEcpm?.preEcpm)
            }

            override fun onAdDismiss() {
                logger.writer.info("", "onAdClicked", null)
                // closed
                listener.onStateChange(4)
            }

            override fun onAdShow() {
                logger.writer.info("", "onAdClicked", null)
                listener.onShow()
                val showEcpm = splashAd.showEcpm
                AdReporter.reportImpression(adInfo, showEcpm?.adNetworkPlatformName, showEcpm?.adNetworkRitId, showEcpm?.preEcpm)
            }

            override fun onAdShowFail(adError: AdError) {
                logger.info(
                    "onAdShowFail,code:" + adError.code + ", msg:" + adError.message
                )
                listener.onFail(adError.code, adError.message)
            }

            override fun onAdSkip() {
                logger.writer.info("", "onAdClicked", null)
                // skipped
                listener.onStateChange(1)
            }
        })
        val builder = GMAdSlotSplash.Builder()
            .setMuted(false) //是否静音
        val screenWidth = AutoSizeConfig.getInstance().screenWidth
        val windowManager: WindowManager = activity.applicationContext.getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager
        val point = Point()
        windowManager.getDefaultDisplay().getRealSize(point)
        // Real size covers the whole display, including system bars. For example, with an AutoSize
        // width of 1080 on a 1080×2400 display, the slot is 1080×2400.
        val adSlot = builder.setImageAdSize(screenWidth, point.y)
            .build()
        splashAd.loadAd(adSlot, null, object : GMSplashAdLoadCallback {
            // A timeout is turned into the fixed code -4 for both the listener and the report.
            override fun onAdLoadTimeout() {
                logger.writer.info("", "onAdLoadTimeout", null)
                listener.onFail(-4, "loadTimeout")
                AdReporter.reportSourceRequest(adInfo, success = false, errorCode = "-4", errorMsg = "loadTimeout")
            }

            override fun onSplashAdLoadFail(adError: AdError) {
                logger.info(
                    "onSplashAdLoadFail,code:" + adError.code + ", msg:" + adError.message
                )
                listener.onFail(adError.code, adError.message)
                AdReporter.reportSourceRequest(adInfo, success = false, errorCode = adError.code.toString(), errorMsg = adError.message)
            }

            override fun onSplashAdLoadSuccess() {
                logger.writer.info("", "onSplashAdLoadSuccess", null)
                // The container is fetched twice. If getAdContainer() or its reference yields
                // null, showAd gets null and no visibility change happens, but success is still
                // reported.
                splashAd.showAd(listener.getAdContainer()?.get())
                listener.getAdContainer()?.get()?.visibility = View.VISIBLE
                AdReporter.reportSourceRequest(adInfo, splashAd.showEcpm?.adNetworkPlatformName, true)
            }
        })
    }
}
