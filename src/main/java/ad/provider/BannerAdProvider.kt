/*
 * Loads one mediation-SDK banner for an AdLoader request and puts its view into the container the
 * caller's AdListener supplies. load waits for the SDK config if it is not yet present, then calls
 * showBanner. showBanner builds a GMBannerAd tied to the activity's lifecycle, wires show, click,
 * close and failure events to the AdListener and AdReporter, and starts the load, after which a
 * ready banner replaces the container's contents.
 */
package ad.provider

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ad.api.info.AdInfo
import app.ad.api.listener.AdListener
import app.ad.api.listener.DislikeListener
import app.ad.api.loader.AdLoader
import app.ad.api.report.AdReporter
import app.service2.log.LogFactory
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner
import java.lang.ref.SoftReference
import java.util.HashMap

/**
 * Holds no state but its logger; each load call builds its own banner, listeners and config
 * callback.
 */
class BannerAdProvider : AdLoader {
    val logger = LogFactory.getLogger("BannerProvider")

    override fun load(
        contextRef: SoftReference<Activity>,
        adInfo: AdInfo,
        extra: HashMap<String, Any>,
        listener: AdListener
    ) {
        // With config present the banner loads at once; otherwise loading waits until the SDK
        // reports config loaded.
        if (GMMediationAdSdk.configLoadSuccess()) {
            logger.printer.print("", "load ad 当前config配置存在，直接加载广告", null)
            showBanner(contextRef, adInfo, extra, listener)
        } else {
            logger.printer.print("", "load ad 当前config配置不存在，正在请求config配置....", null)
            GMMediationAdSdk.registerConfigCallback(object : GMSettingConfigCallback {
                override fun configLoad() {
                    logger.printer.print("", "load ad config加载完成，去加载广告", null)
                    showBanner(contextRef, adInfo, extra, listener)
                    // Unregistering inside the callback ties it to this one request, so it starts
                    // only one showBanner.
                    GMMediationAdSdk.unregisterConfigCallback(this)
                }
            })
        }
    }

    fun showBanner(
        contextRef: SoftReference<Activity>,
        adInfo: AdInfo,
        extra: HashMap<String, Any>,
        listener: AdListener
    ) {
        // The activity is held softly; if it was collected, e.g. while waiting for config, the
        // listener is told of a failure.
        val context = contextRef.get() ?: run {
            // Reported as code 0 with an empty message, and no banner is created.
            listener.onFail(0, "")
            return
        }

        val bannerAd = GMBannerAd(context, adInfo.slotId)
        // Each banner is destroyed with its activity.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = bannerAd.destroy()
        })
        bannerAd.setAdBannerListener(object : GMBannerAdListener {
            // Per-banner flag so listener.onShow and the impression report run at most once,
            // however often onAdShow is called.
            var shown: Boolean = false
            override fun onAdClicked() {
                logger.printer.print("", "onAdClick", null)
                listener.onClick()
                // Network name, rit id and pre-ecpm are read from showEcpm, and each is null when
                // showEcpm is null.
                AdReporter.reportClick(
                    adInfo,
                    bannerAd.showEcpm?.adNetworkPlatformName,
                    bannerAd.showEcpm?.adNetworkRitId,
                    bannerAd.showEcpm?.preEcpm
                )
            }

            override fun onAdShow() {
                if (!shown) {
                    shown = true

                    logger.printer.print("", "onAdShow", null)
                    listener.onShow()
                    AdReporter.reportImpression(
                        adInfo,
                        bannerAd.showEcpm?.adNetworkPlatformName,
                        bannerAd.showEcpm?.adNetworkRitId,
                        bannerAd.showEcpm?.preEcpm
                    )
                }
            }

            override fun onAdShowFail(adError: AdError) {
                logger.log("onRenderFail   code=" + adError.code + ",msg=" + adError.message)
                listener.onFail(adError.code, adError.message ?: "")
            }

            override fun onAdClosed() {
                logger.printer.print("", "onAdClosed", null)
                // Closing only signals state 1 to the listener; the view stays in the container
                // and nothing is reported.
                listener.onStateChange(1)
            }

            override fun onAdLeftApplication() {
                logger.printer.print("", "onAdLeftApplication", null)
            }

            override fun onAdOpened() {
                logger.printer.print("", "onAdOpened", null)
            }
        })
        // Set before loadAd; its only override lets the base class build the banner view from
        // native ad info.
        bannerAd.setNativeToBannerListener(NativeBannerListener())
        // 创建广告位配置
        val adSlot = GMAdSlotBanner.Builder()
            // 设置期望Banner 尺寸
            .setBannerSize(6)
            .setImageAdSize(
                (extra["width"] as? Int) ?: 328,
                (extra["height"] as? Int) ?: 0
            )
            .build()
        // The slot's image size uses extra's width and height when they are Ints, else 328 and 0;
        // e.g. width 300 with a string height gives 300 by 0.
        bannerAd.loadAd(adSlot, object : GMBannerAdLoadCallback {
            override fun onAdLoaded() {
                logger.printer.print("", "广告加载成功", null)

                // Success is reported before readiness is checked, so a loaded but not-ready ad
                // still counts as a successful request.
                AdReporter.reportSourceRequest(
                    adInfo,
                    bannerAd.showEcpm?.adNetworkPlatformName,
                    success = true
                )

                // A null container or cleared reference means the view is not added, though a
                // DislikeListener still gets onViewAttached.
                val container = listener.getAdContainer()?.get()

                // 判断是否达到广告展示条件
                if (!bannerAd.isReady) {
                    // Returns without calling onFail or onShow on the listener.
                    logger.printer.print("", "广告无效", null)
                    return
                }
                // 获取Banner View
                val bannerView = bannerAd.bannerView
                logger.log("onRenderView is $bannerView")
                if (bannerView != null) {
                    if (listener is DislikeListener) {
                        listener.onViewAttached(bannerView)
                        logger.printer.print("", "onRender", null)
                    }
                    // Clearing first keeps one banner in a reused container; the -2 params are
                    // wrap content.
                    container?.removeAllViews()
                    // 设置bannerView大小
                    bannerView.layoutParams = ViewGroup.LayoutParams(-2, -2)
                    // 添加bannerView
                    container?.addView(bannerView)
                }
            }

            override fun onAdFailedToLoad(adError: AdError) {
                logger.printer.print("", "广告加载失败", null)
                // The listener hears of the failure before it is reported, with the code sent to
                // the reporter as a string.
                listener.onFail(adError.code, adError.message)

                AdReporter.reportSourceRequest(
                    adInfo,
                    success = false,
                    errorCode = adError.code.toString(),
                    errorMsg = adError.message
                )
            }
        })
    }
}
