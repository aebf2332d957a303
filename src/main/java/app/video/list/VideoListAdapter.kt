package app.video.list

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R
import e.n.f.f.m.entity.TabVideoEntity
import e.n.f.f.m.entity.VideoAdEntity

/**
 * The video tab's grid: [TabVideoEntity] items as videos, [VideoAdEntity] items as feed ads (the
 * ad view the entity holds), anything else (the placeholders shown before the first page) as a
 * grey cell.
 */
class VideoListAdapter : BaseProviderMultiAdapter<Any>() {

    companion object {
        const val TYPE_VIDEO = 0
        const val TYPE_PLACEHOLDER = 1
        const val TYPE_AD = 2
    }

    init {
        addItemProvider(VideoProvider())
        addItemProvider(PlaceholderProvider())
        addItemProvider(AdProvider())
        addChildClickViewIds(R.id.v_click)
    }

    override fun getItemType(data: List<Any>, position: Int): Int = when (data[position]) {
        is TabVideoEntity -> TYPE_VIDEO
        is VideoAdEntity -> TYPE_AD
        else -> TYPE_PLACEHOLDER
    }

    public override fun getItemProvider(viewType: Int): BaseItemProvider<Any>? = super.getItemProvider(viewType)

    /** A grey cell standing for a video that has not loaded yet. */
    private class PlaceholderProvider : BaseItemProvider<Any>() {
        override val itemViewType: Int get() = TYPE_PLACEHOLDER
        override val layoutId: Int get() = R.layout.item_video_placeholder
        override fun convert(helper: BaseViewHolder, item: Any) {}
    }

    /** Shows the ad view of a [VideoAdEntity] once the ad has arrived. */
    private class AdProvider : BaseItemProvider<Any>() {
        override val itemViewType: Int get() = TYPE_AD
        override val layoutId: Int get() = R.layout.item_video_ad
        override fun convert(helper: BaseViewHolder, item: Any) {
            val entity = item as? VideoAdEntity ?: return
            val container = helper.getView<ViewGroup>(R.id.fl_ad_contain)
            container.removeAllViews()
            val adView = entity.adView
            if (adView != null && !entity.isNoInterest) {
                (adView.parent as? ViewGroup)?.removeView(adView)
                container.addView(adView)
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.GONE
            }
        }
    }
}
