/*
 * Fills a watch-task layout with a native ad's title, description and one image, using the same
 * view ids and binder shape as the click-task template but its own layout. Unlike that template,
 * it leaves the click view's text and style to the layout.
 */
package ad.gomore.template

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ad.gomore.R
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import java.util.HashMap

internal class TaskWatchTemplate : NativeTemplate() {
    override val templateName: String
        get() = "TaskClickTemplate"

    override val layoutId2: Int
        get() = R.layout.view_task_watch

    override val closeViewId: Int
        get() = R.id.iv_close

    /**
     * The click view is both clickable and creative; render drops any id missing from the layout.
     */
    override fun getClickViewIds(): List<Int> {
        return listOf(R.id.iv_ad_logo, R.id.tv_ad_title, R.id.tv_ad_desc, R.id.tv_click);
    }

    override fun getCreativeViewIds(): List<Int> {
        return listOf(R.id.tv_click)
    }
    override val viewBinder: GMViewBinder
        get() {
            return GMViewBinder.Builder(R.layout.view_task_watch)
                .titleId(R.id.tv_ad_title)
                .sourceId(R.id.tv_ad_title)
                .descriptionTextId(R.id.tv_ad_desc)
                .mainImageId(R.id.iv_ad_logo)
                .logoLayoutId(R.id.tt_ad_logo)
                .callToActionId(R.id.tv_click)
                .iconImageId(R.id.iv_ad_logo)
                .build()
        }

    override fun bindAdView(
        context: Activity,
        adView: View,
        ad: GMNativeAd,
        extra: HashMap<String, Any>
    ) {
        logger.writer.debug("", "render start", null)
        adView.findViewById<TextView>(R.id.tv_ad_title).text = ad.title
        adView.findViewById<TextView>(R.id.tv_ad_desc).text = ad.description
        val iconView = adView.findViewById<ImageView>(R.id.iv_ad_logo)
        // The icon view is loaded from the ad's imageUrl, not iconUrl; when imageUrl is null the
        // view keeps its layout content.
        ad.imageUrl?.also {
            com.bumptech.glide.Glide.with(context).asDrawable().load(it).into(iconView)
        }
    }
}
