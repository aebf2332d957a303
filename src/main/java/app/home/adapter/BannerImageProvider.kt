/*
 * Binds banner rows of type 1 by loading the BannerItem's goods cover into the row image with
 * Glide.
 */
package app.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R
import app.home.item.BannerItem

class BannerImageProvider : BaseItemProvider<Any>() {
    override val itemViewType: Int get() = 1

    override val layoutId: Int get() = R.layout.home_banner_image

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Rows of other types, which BannerAdapter also maps to 1, return before any view is
        // touched.
        val bannerItem = if (item is BannerItem) item else return
        val imageView = helper.getView<ImageView>(R.id.iv_image)
        Glide.with(imageView.context).load(bannerItem.goods.cover).into(imageView)
    }
}
