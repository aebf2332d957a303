/*
 * Forwards show and click events of a native ad to the AdListener and reports them to AdReporter
 * with the ad's showEcpm network name, slot id and pre-eCPM.
 */
package ad.provider

import app.ad.api.info.AdInfo
import app.ad.api.listener.AdListener
import app.ad.api.report.AdReporter
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener

class NativeAdEventListener(
    private val provider: FeedProvider,
    private val listener: AdListener,
    private val adInfo: AdInfo,
    private val ad: GMNativeAd,
) : GMNativeAdListener {

    /**
     * Set by the first onAdShow, so later shows are neither forwarded nor reported.
     */
    private var showReported : Boolean = false

    override fun onAdShow() {
        if (showReported) return
        showReported = true

        provider.logger.printer.info("", "onAdShow", null)
        listener.onShow()


        // 上报展示
        AdReporter.reportImpression(
            adInfo,
            ad.showEcpm?.adNetworkPlatformName,
            ad.showEcpm?.adNetworkRitId,
            ad.showEcpm?.preEcpm
        )
    }

    /**
     * Not guarded, so each click is forwarded and reported.
     */
    override fun onAdClick() {
        provider.logger.printer.info("", "onAdClick", null)
        listener.onClick()

        // 上报点击
        AdReporter.reportClick(
            adInfo,
            ad.showEcpm?.adNetworkPlatformName,
            ad.showEcpm?.adNetworkRitId,
            ad.showEcpm?.preEcpm
        )
    }

}
