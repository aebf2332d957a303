package app.video.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.ad.api.AdService
import app.ad.api.listener.DislikeListener
import app.base.module.audit.config.AuditConfigImpl
import app.service2.ServiceRouter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R
import e.n.f.f.m.entity.TabVideoEntity
import e.n.f.f.m.entity.VideoAdEntity
import java.lang.ref.SoftReference

/**
 * The video tab's grid: [TabVideoEntity] items as videos, [VideoAdEntity] items as feed ads,
 * anything else (the placeholders shown before the first page) as a grey cell.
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

    /**
     * A [VideoAdEntity] cell, loaded as the draw and banner ad providers do: its feed ad is asked
     * for once, outside audit only, and kept on the entity for later binds; a dislike shows the
     * no-interest panel in its place.
     */
    private class AdProvider : BaseItemProvider<Any>() {
        override val itemViewType: Int get() = TYPE_AD
        override val layoutId: Int get() = R.layout.item_video_ad
        override fun convert(helper: BaseViewHolder, item: Any) {
            val entity = item as? VideoAdEntity ?: return
            val container = helper.getView<ViewGroup>(R.id.fl_ad_contain)
            container.setTag(R.id.fl_ad_contain, entity)
            val loading = helper.getView<ImageView>(R.id.iv_loading)
            val noInterest = helper.getView<LinearLayout>(R.id.ln_no_interest)
            container.removeAllViews()
            noInterest.visibility = if (entity.isNoInterest) View.VISIBLE else View.GONE
            val adView = entity.adView
            if (entity.isNoInterest || adView != null) {
                loading.visibility = View.GONE
                adView?.let { (it.parent as? ViewGroup)?.removeView(it); container.addView(it) }
                return
            }
            loading.visibility = View.VISIBLE
            if (entity.request) return
            val audit = ServiceRouter.getService(AuditConfigImpl::class.java, "")?.isAudit() ?: true
            val adService = if (audit) null else ServiceRouter.build(AdService::class.java).apply { setAlias("Gomore") }.getService()
            if (adService != null) {
                entity.request = true
                adService.loadAd(2, context, entity.adInfo, hashMapOf("template" to 6, "width" to -1, "height" to -2),
                    AdCellListener(container, entity, loading, noInterest))
            }
        }
    }

    private class AdCellListener(
        private val container: ViewGroup, private val entity: VideoAdEntity,
        private val loading: ImageView, private val noInterest: LinearLayout
    ) : DislikeListener {
        override fun getAdContainer(): SoftReference<ViewGroup> = SoftReference(container)

        /** False once the cell has been bound to another item. */
        private val boundToEntity get() = container.getTag(R.id.fl_ad_contain) === entity

        override fun onViewAttached(view: View) {
            entity.adView = view
            if (!boundToEntity) {
                // The template emptied the cell first: its own item's ad goes back in.
                if (view.parent === container) container.removeView(view)
                (container.getTag(R.id.fl_ad_contain) as? VideoAdEntity)?.adView?.let { if (it.parent == null) container.addView(it) }
                return
            }
            loading.visibility = View.GONE
        }

        override fun onSelected(position: Int, value: String?) {
            entity.isNoInterest = true
            entity.adView = null
            if (!boundToEntity) return
            container.removeAllViews()
            noInterest.visibility = View.VISIBLE
        }
    }
}
