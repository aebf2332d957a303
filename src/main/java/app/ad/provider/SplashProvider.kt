/*
 * Loads a splash ad through TTAdSdk, sized from the AutoSize configuration, and reports the result
 * to an AdListener. SplashLoadListener reports load success or failure, and on render success
 * shows the ad in the listener's container, makes that container visible, and attaches event and
 * download listeners. On close the container is cleared and the close type is passed to
 * onStateChange.
 */
package app.ad.provider

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import ad.gomore.manager.GomoreManager
import app.ad.api.info.AdInfo
import app.ad.api.listener.AdListener
import app.ad.api.loader.AdLoader
import app.service2.log.LogFactory
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.AutoSizeUtils
import java.lang.ref.SoftReference

class SplashProvider : AdLoader {
    val logger = LogFactory.getLogger("SplashProvider")

    @Suppress("LocalVariableName")
    override fun load(
        contextRef: SoftReference<Activity>,
        adInfo: AdInfo,
        extra: HashMap<String, Any>,
        listener: AdListener
    ) {
        // If the activity is already collected, load returns without calling the listener, so the
        // caller gets no success or failure.
        val activity = contextRef.get() ?: return
        GomoreManager.instance
        val ttAN = TTAdSdk.getAdManager().createAdNative(activity)
        val codeId = adInfo.slotId
        // 图片尺寸单位是px
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(360F, AutoSizeConfig.getInstance().unitsManager.designHeight)
            .setImageAcceptedSize(AutoSizeUtils.dp2px(activity, 360F), AutoSizeConfig.getInstance().screenHeight)
            .build()
        // 3000 is the load timeout in milliseconds passed to the SDK.
        ttAN.loadSplashAd(adSlot, SplashLoadListener(listener, this), 3000)
    }

    class SplashLoadListener(
        private val listener: AdListener,
        private val provider: SplashProvider
    ) : TTAdNative.CSJSplashAdListener {
        override fun onSplashLoadFail(error: CSJAdError) {
            provider.logger.error("onSplashLoadFail code:${error.code}, msg:${error.msg}")
            listener.onFail(error.code, error.msg)
        }

        /**
         * onSuccess fires when loading completes, before rendering; the ad is shown only later in
         * onSplashRenderSuccess.
         */
        override fun onSplashLoadSuccess() {
            listener.onSuccess()
        }

        /**
         * A render failure reaches the caller through the same onFail as a load failure.
         */
        override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
            provider.logger.error("onSplashLoadFail code:${error.code}, msg:${error.msg}")
            listener.onFail(error.code, error.msg)
        }

        /**
         * A null ad returns without any listener call. If the container or its reference is null,
         * showSplashView receives null and the visibility change is skipped.
         */
        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
            ad ?: return
            ad.showSplashView(listener.getAdContainer()?.get())

            listener.getAdContainer()?.get()?.visibility = View.VISIBLE

            // The event listener is attached after the view is shown, and a download listener is
            // added only for interaction type 4.
            ad.setSplashAdListener(SplashAdEventListener(listener, provider))

            // 监听下载事件
            if (ad.interactionType == 4) {
                ad.setDownloadListener(SplashDownloadListener(provider))
            }
        }

        class SplashAdEventListener(
            private val listener: AdListener,
            private val provider: SplashProvider
        ) : CSJSplashAd.SplashAdListener {

            override fun onSplashAdShow(ad: CSJSplashAd?) {
                listener.onShow()
            }

            override fun onSplashAdClick(ad: CSJSplashAd?) {
                listener.onClick()
            }

            /**
             * Types 1, 2 and 3 differ only in the log line. Every close type clears the container
             * and is forwarded unchanged, unlike the reward provider, which sends its own fixed
             * codes 1 and 4.
             */
            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                when (closeType) {
                    1 -> {
                        provider.logger.printer.log("", "click skip", null)
                    }

                    2 -> {
                        provider.logger.printer.log("", "count down over", null)
                    }

                    3 -> {
                        provider.logger.printer.log("", "click jump", null)
                    }
                }
                val container = listener.getAdContainer()?.get()
                container?.removeAllViews()
                listener.onStateChange(closeType)
            }
        }

        /**
         * Each download and install stage is only logged, and onIdle does nothing.
         */
        class SplashDownloadListener(private val provider: SplashProvider) : TTAppDownloadListener {
            override fun onIdle() {
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                provider.logger.printer.log("", "下载中...", null)
            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                provider.logger.printer.log("", "下载暂停...", null)
            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                provider.logger.printer.log("", "下载失败...", null)
            }

            override fun onInstalled(fileName: String?, appName: String?) {
                provider.logger.printer.log("", "安装完成...", null)
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                provider.logger.printer.log("", "下载完成...", null)
            }

        }
    }
}
