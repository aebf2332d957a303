/*
 * Fills a video layout with a native ad's title, description, action label and icon, then shows
 * either the still image or the media view depending on the ad's image mode. Its binder gives the
 * SDK the media view id instead of a main image id.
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

internal class VideoTemplate : NativeTemplate() {
    override val templateName: String
        get() = "VideoTemplate"
    override val layoutId2: Int
        get() = R.layout.view_mine_video

    override val closeViewId: Int
        get() = R.id.iv_close

    override fun getClickViewIds(): List<Int> {
        return listOf(R.id.iv_video, R.id.tt_ad_logo, R.id.tv_ad_title, R.id.iv_image);
    }

    override fun getCreativeViewIds(): List<Int> {
        return listOf(R.id.tv_creative)
    }

    override val viewBinder: GMViewBinder
        get() {
            return GMViewBinder.Builder(R.layout.view_mine_video)
                .titleId(R.id.tv_ad_title)
                .sourceId(R.id.tv_ad_title)
                .descriptionTextId(R.id.tv_des)
                .mediaViewIdId(R.id.iv_video)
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
        // An unhandled interaction type leaves the label empty.
        adView.findViewById<TextView>(R.id.tv_creative).text = getActionLabel(ad) ?: ""
        adView.findViewById<TextView>(R.id.tv_ad_title).text = ad.title
        adView.findViewById<TextView>(R.id.tv_des).text = ad.description
        val iconView = adView.findViewById<ImageView>(R.id.iv_ad_logo)
        // Glide binds the icon load to the activity's lifecycle.
        ad.iconUrl?.also {
            com.bumptech.glide.Glide.with(context).asDrawable().load(it).into(iconView)
        }
        val imageView = adView.findViewById<ImageView>(R.id.iv_image)
        val mediaView= adView.findViewById<TTMediaView>(R.id.iv_video)
       // The still image is loaded whenever imageUrl is present, even if the mode then hides that
       // view.
       if( ad.imageUrl!=null) com.bumptech.glide.Glide.with(context).load(ad.imageUrl).into(imageView)
        // Mode 16 shows the image view; modes 15 and 5 show the media view; any other mode hides
        // both, and no mode shows both.
        val bool = ad.adImageMode == 16
        imageView.visibility = if (bool) View.VISIBLE else View.GONE
        mediaView.visibility=  if ((ad.adImageMode == 15 || ad.adImageMode == 5) ) View.VISIBLE else View.GONE
    }
}
