/*
 * Fills a task layout with a native ad's title, description and icon, and turns the click view
 * into a reward button driven by the caller's extra map. The same view serves as clickable,
 * creative and call-to-action view, and the icon view is bound both as main image and as icon.
 */
package ad.gomore.template

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ad.gomore.R
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import java.util.HashMap

internal class TaskClickTemplate : NativeTemplate() {
    override val templateName: String
        get() = "TaskClickTemplate"

    override val layoutId2: Int
        get() = R.layout.view_task_click

    override val closeViewId: Int
        get() = R.id.iv_close

    override fun getClickViewIds(): List<Int> {
        return listOf(R.id.iv_ad_logo, R.id.tv_ad_title, R.id.tv_ad_desc, R.id.tv_click);
    }

    override fun getCreativeViewIds(): List<Int> {
        return listOf(R.id.tv_click)
    }
    override val viewBinder: GMViewBinder
        get() {
            return GMViewBinder.Builder(R.layout.view_task_click)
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
        // With no iconUrl the icon keeps its layout content.
        ad.iconUrl?.also {
            com.bumptech.glide.Glide.with(context).asDrawable().load(it).into(iconView)
        }
        val clickLabelView = adView.findViewById<TextView>(R.id.tv_click)
        // Only an explicit false disables the button; a missing or non-Boolean value takes the
        // enabled branch.
        val enable = extra["enable"] as? Boolean
        if (enable == false) {
            clickLabelView.text = "明日再来"
            // The disabled state shows a fixed label in grey on the unable background.
            val color = Color.parseColor("#FFCECECE")
            clickLabelView.setTextColor(color)
            clickLabelView.setBackgroundResource(R.drawable.shape_bt_click_unable)
        } else {
            // The point value is printed as found: point 10 gives "点一下 +10", and a missing key
            // prints null.
            clickLabelView.text = "点一下 +${extra["point"]}"
            val color = context.getColor(R.color.component_theme_color)
            clickLabelView.setTextColor(color)
            clickLabelView.setBackgroundResource(R.drawable.shape_bt_click)
        }
    }
}
