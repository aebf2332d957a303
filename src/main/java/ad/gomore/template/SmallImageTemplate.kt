/*
 * Fills a small-image layout with one native ad: title, description, call-to-action label, icon
 * and main image, using the view ids that render registers. The binder maps the ad's title and
 * source to the same text view.
 */
package ad.gomore.template

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ad.gomore.R
import com.bytedance.msdk.api.format.TTMediaView
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import java.util.HashMap

internal class SmallImageTemplate : NativeTemplate() {
    override val templateName: String
        get() = "SmallImageTemplate"

    override val layoutId2: Int
        get() = R.layout.view_small_image

    override val closeViewId: Int
        get() = R.id.iv_close

    override fun getClickViewIds(): List<Int> {
        // render drops ids it cannot find in the inflated layout, so each listed id is optional.
        return listOf(R.id.iv_video, R.id.tt_ad_logo, R.id.tv_ad_title, R.id.iv_image);
    }

    override fun getCreativeViewIds(): List<Int> {
        return listOf(R.id.tv_creative)
    }
    override val viewBinder: GMViewBinder
        get() {
            return GMViewBinder.Builder(R.layout.view_small_image)
            .titleId(R.id.tv_ad_title)
            .sourceId(R.id.tv_ad_title)
            .descriptionTextId(R.id.tv_des)
            .mainImageId(R.id.iv_image)
            .logoLayoutId(R.id.tt_ad_logo)
            .callToActionId(R.id.tv_creative)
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
        // getActionLabel gives an empty label for interaction types it does not handle.
        adView.findViewById<TextView>(R.id.tv_creative).text = getActionLabel(ad) ?: ""
        adView.findViewById<TextView>(R.id.tv_ad_title).text = ad.title
        adView.findViewById<TextView>(R.id.tv_des).text = ad.description
        val iconView = adView.findViewById<ImageView>(R.id.iv_ad_logo)
        ad.iconUrl?.also {
            // Glide ties the icon request to the activity's lifecycle; with no iconUrl the icon
            // keeps whatever the layout shows.
            com.bumptech.glide.Glide.with(context).asDrawable().load(it).into(iconView)
        }
        val imageView = adView.findViewById<ImageView>(R.id.iv_image)
        val mediaView= adView.findViewById<TTMediaView>(R.id.iv_video)
       // With no imageUrl the main image view keeps its layout content.
       if( ad.imageUrl!=null) com.bumptech.glide.Glide.with(context).load(ad.imageUrl).into(imageView)
    }
}
