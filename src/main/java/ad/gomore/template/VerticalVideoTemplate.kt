/*
 * Supplies the same native ad template as the horizontal one but bound to view_vertical_video
 * under the name "VideoTemplate". It declares the clickable, creative and close view ids and a
 * GMViewBinder for that layout, and bindAdView copies title, description, action label and images
 * from a GMNativeAd, then shows the still image or the media view by image mode.
 */
package ad.gomore.template

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader
import com.ad.gomore.R
import com.bytedance.msdk.api.format.TTMediaView
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder

internal class VerticalVideoTemplate : NativeTemplate() {
    override fun getClickViewIds(): List<Int> {
        return listOf(
            R.id.iv_video,
            R.id.tt_ad_logo,
            R.id.tv_ad_title,
            R.id.iv_image
        )
    }

    override fun getCreativeViewIds(): List<Int> = listOf(R.id.tv_creative)

    override val closeViewId: Int?
        get() = R.id.iv_close

    override val layoutId2: Int
        get() = R.layout.view_vertical_video

    /**
     * A new binder is built on every read, with title and source sharing tv_ad_title.
     */
    override val viewBinder: GMViewBinder
        get() = GMViewBinder.Builder(R.layout.view_vertical_video)
            .titleId(R.id.tv_ad_title)
            .sourceId(R.id.tv_ad_title)
            .descriptionTextId(R.id.tv_des)
            .mediaViewIdId(R.id.iv_video)
            .logoLayoutId(R.id.tt_ad_logo)
            .callToActionId(R.id.tv_creative)
            .iconImageId(R.id.iv_ad_logo)
            .build()

    override fun bindAdView(
        context: Activity,
        adView: View,
        ad: GMNativeAd,
        extra: HashMap<String, Any>
    ) {
        // Falls back to an empty string when getActionLabel returns null.
        adView.findViewById<TextView>(R.id.tv_creative).text = getActionLabel(ad) ?: ""
        adView.findViewById<TextView>(R.id.tv_ad_title).text = ad.title
        adView.findViewById<TextView>(R.id.tv_des).text = ad.description
        val img = adView.findViewById<ImageView>(R.id.iv_ad_logo)
        ad.iconUrl?.let {
            ImageLoader.with(context).asBitmap().load(it).into(img)
        }
        val imgAD = adView.findViewById<ImageView>(R.id.iv_image)
        val video = adView.findViewById<TTMediaView>(R.id.iv_video)
        ad.imageUrl?.let {
            ImageLoader.with(context).load(it).into(imgAD)
        }
        // For example, mode 16 leaves only iv_image visible, mode 5 leaves only iv_video visible,
        // and mode 3 hides both.
        imgAD.visibility = if (ad.adImageMode == 16) View.VISIBLE else View.GONE
        video.visibility = if (ad.adImageMode == 15 || ad.adImageMode == 5) View.VISIBLE else View.GONE
    }

    override val templateName: String
        get() = "VideoTemplate"

}
