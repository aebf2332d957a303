package app.video.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R
import e.n.f.f.m.entity.TabVideoEntity

/**
 * One video goods in the video tab's grid: cover, name, label, the "free" tag while [isFree], and
 * the like heart (its tap area is v_click).
 */
class VideoProvider : BaseItemProvider<Any>() {

    /** Shows the free tag on every item (set by the fragment, then all items are rebound). */
    var isFree = false

    override val itemViewType: Int get() = VideoListAdapter.TYPE_VIDEO

    override val layoutId: Int get() = R.layout.item_video

    override fun convert(helper: BaseViewHolder, item: Any) {
        val entity = item as? TabVideoEntity ?: return
        val vo = entity.data
        Glide.with(context).load(vo.goodCover).into(helper.getView<ImageView>(R.id.iv_video))
        helper.setText(R.id.tv_shop_name, vo.goodName)
        helper.setText(R.id.tv_tag, vo.goodLabel ?: "")
        helper.getView<TextView>(R.id.tv_free_tag).visibility = if (isFree) View.VISIBLE else View.GONE
        bindLike(helper, entity)
    }

    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        val entity = item as? TabVideoEntity ?: return
        // A payload rebinds only what can change without new data: the free tag and the like.
        helper.getView<TextView>(R.id.tv_free_tag).visibility = if (isFree) View.VISIBLE else View.GONE
        bindLike(helper, entity)
    }

    private fun bindLike(helper: BaseViewHolder, entity: TabVideoEntity) {
        helper.getView<ImageView>(R.id.iv_like).apply {
            isSelected = entity.isLike
            setImageResource(if (entity.isLike) R.drawable.ic_video_liked else R.drawable.ic_video_unliked)
        }
    }
}
