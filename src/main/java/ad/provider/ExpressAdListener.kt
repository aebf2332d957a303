/*
 * Handles render and interaction events for an express native ad. A successful render moves the
 * ad's express view into the listener's container. A render failure is passed to the AdListener.
 * Impressions are passed on and reported at most once per instance, while every click is passed on
 * and reported.
 */
package ad.provider

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.api.info.AdInfo
import app.ad.api.listener.AdListener
import app.ad.api.report.AdReporter
import com.bytedance.msdk.api.UIUtils
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener

class ExpressAdListener(
    private val provider: FeedProvider,
    private val listener: AdListener,
    private val adInfo: AdInfo,
    private val ad: GMNativeAd,
) : GMNativeExpressAdListener {

    private var showReported : Boolean = false

    override fun onRenderSuccess(width: Float, height: Float) {
        //获取视图，并展示
        provider.logger.info("模板广告渲染成功:width=$width,height=$height")
        // If the container is gone, the rendered view is dropped without any callback.
        val adContainer = listener.getAdContainer()?.get() ?: return
        val adView = ad.expressView

        // Only the size pair -1×-2 gives a MATCH_PARENT width; any other size gives WRAP_CONTENT.
        // Height is always WRAP_CONTENT.
        val paramWidth = if (width == -1.0f && height == -2.0f) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT

        if (adView != null) {
            // A view can have only one parent, so it is detached before being added here. A null
            // expressView leaves the container untouched.
            UIUtils.removeFromParent(adView)
            val lp = FrameLayout.LayoutParams(paramWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            adContainer.removeAllViews()
            adContainer.addView(adView, lp)
        }
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        provider.logger.info("onRenderFail   code=$code,msg=$msg")
        listener.onFail(code, msg ?: "")
    }

    override fun onAdShow() {
        // showReported ensures onShow and the impression report happen once per listener, even if
        // the SDK calls onAdShow again.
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
     * Clicks have no guard, so each call reports a separate click.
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
