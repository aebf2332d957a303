/*
 * Binds product cells of type 0. The cover is loaded as a bitmap into a placeholder image, and the
 * cell's MakeView gets a listener that records a create click for the product.
 */
package app.draw.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R
import stat.base.PageType
import app.tracking.event.FunctionPageTracker
import com.dn.picture.ui.make.MakeView
import com.dn.stock.http.resp.CategoryLabelVo

class DrawGoodProvider : BaseItemProvider<Any>() {

    override val layoutId: Int
        get() = R.layout.item_draw_good

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is CategoryLabelVo) {
            val placeholder = helper.getView<ImageView>(R.id.iv_place_gif)
            val makeView = helper.getView<MakeView>(R.id.makeView)
            placeholder.visibility = View.VISIBLE
            Glide.with(placeholder.context)
                .asBitmap()
                .load(item.goodCover ?: "")
                .placeholder(R.drawable.shape_video_loading)
                .into(placeholder)
            // A new listener is set on every bind and replaces the one from the holder's previous
            // item. The tracked id comes from the vo passed to the callback, not from the bound
            // item.
            makeView.setMakeListener { vo: CategoryLabelVo ->
                FunctionPageTracker.trackFunctionPageClick(
                    PageType.VIDEO_PAGE,
                    vo.goodId, "create"
                )
            }
        }
    }
}
