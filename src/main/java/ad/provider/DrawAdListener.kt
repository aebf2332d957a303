/*
 * Relays a draw ad's express-template callbacks from the mediation SDK to an AdListener and
 * AdReporter, logging through the owning DrawAdProvider's logger. Clicks and the first show are
 * forwarded and reported with showEcpm details, render failures go to onFail, and a successful
 * render moves the express view into the listener's container.
 */
package ad.provider

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.api.info.AdInfo
import app.ad.api.listener.AdListener
import app.ad.api.listener.DislikeListener
import app.ad.api.report.AdReporter
import com.bytedance.msdk.api.UIUtils
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener

class DrawAdListener(
    val provider: DrawAdProvider,
    val listener: AdListener,
    val adInfo: AdInfo,
    val drawAd: GMDrawAd
) : GMDrawExpressAdListener {
    /**
     * Keeps onShow and the impression report to one run per instance.
     */
    var shown: Boolean = false

    override fun onAdClick() {
        provider.logger.printer.print("", "onAdClick", null)
        listener.onClick()
        AdReporter.reportClick(
            adInfo,
            drawAd.showEcpm?.adNetworkPlatformName,
            drawAd.showEcpm?.adNetworkRitId,
            drawAd.showEcpm?.preEcpm
        )
    }

    override fun onAdShow() {
        if (!shown) {
            shown = true

            provider.logger.printer.print("", "onAdShow", null)
            listener.onShow()
            AdReporter.reportImpression(
                adInfo,
                drawAd.showEcpm?.adNetworkPlatformName,
                drawAd.showEcpm?.adNetworkRitId,
                drawAd.showEcpm?.preEcpm
            )
        }
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        provider.logger.log("onRenderFail   code=" + code + ",msg=" + msg)
        // A null message becomes an empty string.
        listener.onFail(code, msg ?: "")
    }

    override fun onRenderSuccess(width: Float, height: Float) {
        provider.logger.log("模板广告渲染成功:width=$width,height=$height")
        val container = listener.getAdContainer()?.get()
        // Nothing is added when the container is missing or the express view is null.
        container?.let {
            //获取广告的 View
            val expressView = drawAd.expressView
            //获取广告view的宽
            val finalWidth = if (width == -1f && height == -2f) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            if (expressView != null) {
                // 先移除owner
                UIUtils.removeFromParent(expressView)
                // Detaching from any earlier parent first keeps addView from failing on a view
                // that already has one.
                val layoutParams: FrameLayout.LayoutParams =
                    FrameLayout.LayoutParams(finalWidth, -2
                    )
                //获取到广告view后，添加到广告容器中
                container.removeAllViews()
                container.addView(expressView, layoutParams)
                // Unlike the banner flow, onViewAttached comes after the view is added.
                if (listener is DislikeListener) {
                    listener.onViewAttached(expressView)
                }
            }
        }
    }
}
