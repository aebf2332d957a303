/*
 * Renders an SDK native ad into the container a DislikeListener supplies; subclasses give the
 * layout, view ids, binder and the final filling of texts and images. render inflates the layout,
 * wires the close view, registers views with the ad, sizes and adds the view, tells the listener,
 * and calls bindAdView last.
 */
package ad.gomore.template

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.api.listener.DislikeListener
import app.service2.modular.base.ModularBase
import app.service2.log.LogFactory
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.HashMap

internal abstract class NativeTemplate {
    abstract val templateName: String
    /**
     * templateName is read here while the base is still being built, so an override must return a
     * value that needs no subclass field; each override shown is a getter returning a constant.
     */
    protected val logger = LogFactory.getLogger(templateName)

    abstract val layoutId2: Int
    abstract val closeViewId: Int?
    abstract fun getClickViewIds(): List<Int>
    abstract fun getCreativeViewIds(): List<Int>
    abstract val viewBinder: GMViewBinder
    abstract fun bindAdView(
        context: Activity,
        adView: View,
        ad: GMNativeAd,
        extra: HashMap<String, Any>
    )

    fun render(
        contextRef: SoftReference<Activity>,
        listener: DislikeListener,
        ad: GMNativeAd,
        extra: HashMap<String, Any>
    ) {
        val ctx = contextRef.get()

        val adContainer = listener.getAdContainer()?.get()
        // With no activity or no container, nothing is inflated or registered and bindAdView is
        // not called.
        if (ctx == null || adContainer == null) {
            logger.writer.error("", "render fail is null", null)
            return
        }
        val inflater = LayoutInflater.from(ctx)
        adContainer.removeAllViews()
        val adView = inflater.inflate(layoutId2, adContainer, false) as ViewGroup //布局填充器
        val id = closeViewId
        if (id != null) {
            // A missing close view is skipped; when the ad offers dislike, the close view is made
            // visible and opens the dislike dialog, otherwise its click goes to
            // HideViewClickListener.
            adView.findViewById<View>(id)?.also { viewClose ->
                if (ad.hasDislike()) {
                    val dislikeDialog = ad.getDislikeDialog(ctx)
                    viewClose.visibility = View.VISIBLE
                    viewClose.setOnClickListener(DislikeClickListener(dislikeDialog, listener))
                } else {
                    viewClose.setOnClickListener(HideViewClickListener(listener))
                }
            }
        }
        // 可点击的view的集合：不要抛出异常
        val clickViewList = getClickViewIds().map { adView.findViewById<View>(it) as? View }
        val creativeViewList = getCreativeViewIds().map { adView.findViewById<View>(it) as? View };
        // 注册广告区域方法
        ad.registerView(
            ctx,
            adView,
            ArrayList<View>(1).apply {
                add(adView); addAll(clickViewList.filterNotNull())
            },
            ArrayList<View>(creativeViewList.filterNotNull()),
            viewBinder
        )
        // 传入的宽高(dp)换算成像素，未传入时为 WRAP_CONTENT; a negative value (MATCH_PARENT,
        // WRAP_CONTENT) is kept
        val paramWidth = extra["width"] as? Int ?: 0f
        val paramHeight = extra["height"] as? Int ?: 0f
        // Only a missing or non-Int value falls back to 0f and gives WRAP_CONTENT; an Int 0 takes
        // the density formula and gives 0 px. Example: width 100 at density 2.75 gives 100 × 2.75
        // + 0.5 = 275.5, truncated to 275 px.
        val widthPx = if (paramWidth == 0f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else if (paramWidth.toInt() < 0) {
            paramWidth.toInt()
        } else {
            (paramWidth.toFloat() * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
        }
        val heightPx = if (paramHeight == 0f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else if (paramHeight.toInt() < 0) {
            paramHeight.toInt()
        } else {
            (paramHeight.toFloat() * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
        }
        logger.log("setAdView widthPx = ${widthPx}, heightPx = $heightPx, paramWidth = ${paramWidth}, paramHeight = ${paramHeight}")
        val params = ViewGroup.LayoutParams(
            widthPx, heightPx
        )
        adContainer.addView(adView, params)
        adContainer.visibility = View.VISIBLE
        listener.onViewAttached(adView)
        bindAdView(ctx, adView, ad, extra)
    }

    // 按交互类型给出按钮文案
    protected fun getActionLabel(ad: GMNativeAd) = when (ad.interactionType) {
        // Types 2, 3 and 4 prefer the ad's actionText, with a fixed fallback when it is null or
        // empty; type 5 always gets a fixed label, any other type an empty string.
        4 ->
            if (ad.actionText.isNullOrEmpty()) "立即下载" else ad.actionText

        5 ->
            "立即拨打"

        2,
        3 ->
            if (ad.actionText.isNullOrEmpty()) "查看详情" else ad.actionText

        else -> ""
    }
}
