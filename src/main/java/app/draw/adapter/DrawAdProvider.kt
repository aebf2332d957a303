/*
 * Binds ad cells: each VideoAdEntity cell shows a no-interest panel, re-attaches an ad view loaded
 * earlier, or starts one load through an AdService. The entity keeps the load state across rebinds
 * in request, adView and isNoInterest. The container's tag records which item the cell currently
 * shows. DrawAdListener gets the load callbacks, writes results back to the item, and changes the
 * cell's views only while that tag still matches.
 */
package app.draw.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.ad.api.AdService
import app.ad.api.listener.DislikeListener
import app.service2.log.LogFactory
import app.base.module.audit.config.AuditConfigImpl
import app.service2.ServiceRouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R
import e.n.f.f.m.entity.VideoAdEntity
import java.lang.ref.SoftReference

class DrawAdProvider: BaseItemProvider<Any>() {

    override val layoutId: Int
        get() = R.layout.item_draw_ad

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is VideoAdEntity) {
            val adContainer = helper.getView<ViewGroup>(R.id.fl_ad_contain)
            // DrawAdListener compares this tag by identity to tell whether the cell still shows
            // the item it is loading for.
            adContainer.setTag(R.id.fl_ad_contain, item)
            val ivLoading = helper.getView<ImageView>(R.id.iv_loading)
            val lnNoInterest = helper.getView<LinearLayout>(R.id.ln_no_interest)
            // A recycled holder may still hold the previous item's ad, so it is cleared first.
            adContainer.removeAllViews()
            if (item.isNoInterest) {
                lnNoInterest.visibility = View.VISIBLE
            } else {
                lnNoInterest.visibility = View.GONE
                // request is true once a load has started, so a rebind only attaches an ad view
                // that is ready and never starts a second load for the item.
                if (item.request) {
                    if (item.adView != null) {
                        ivLoading.visibility = View.GONE
                        adContainer.addView(item.adView)
                    }
                } else {
                    ivLoading.visibility = View.VISIBLE
                    val configImpl =
                        ServiceRouter.findService(AuditConfigImpl::class.java, "")
                    // A missing config service counts as audit mode. In audit mode no ad service
                    // is built, so nothing loads and the loading image stays.
                    val audit = configImpl?.isAudit() ?: true
                    LogFactory.scoped("vision:").logger.log("", "ConfigUtil, audit=[$audit]", null)
                    val adService = if (audit) null else ServiceRouter.build(AdService::class.java)
                        .apply { setAlias("Gomore") }
                        .getService()
                    if (adService != null) {
                        // This is set before loadAd so that a rebind during the load does not
                        // request again.
                        item.request = true
                        adService.loadAd(
                            4,
                            context,
                            item.adInfo,
                            hashMapOf<String, Any>(
                                "template" to 8,
                                "width" to -1,
                                "height" to -2
                            ),
                            DrawAdListener(adContainer, item, ivLoading, lnNoInterest)
                        )
                    }
                }
            }
        }
    }

    /**
     * The holder may be reused for another item during the load, so the item is always updated but
     * view changes are guarded by boundToItem.
     */
    class DrawAdListener(
        private val adContainer: ViewGroup, private val item: VideoAdEntity,
        private val ivLoading: ImageView, private val lnNoInterest: LinearLayout
    ) : DislikeListener {
        /** False once the cell has been bound to another item. */
        private val boundToItem get() = adContainer.getTag(R.id.fl_ad_contain) === item

        // An ad that arrives after the cell was bound to another item is only kept on its item.
        override fun getAdContainer(): SoftReference<ViewGroup>? {
            return if (boundToItem) SoftReference(adContainer) else null
        }

        override fun onViewAttached(adView: View) {
            // It is kept on the item so that the next bind with request set re-attaches this view.
            item.adView = adView
            if (boundToItem) ivLoading.visibility = View.GONE
        }

        override fun onStateChange(state: Int) {
            // Any state change marks the item unwanted, whatever the value. Later binds then show
            // only the no-interest panel.
            item.isNoInterest = true;
            if (boundToItem) lnNoInterest.visibility = View.VISIBLE
        }

        override fun onCancel() {}

        override fun onClick() {}

        override fun onSelected(position: Int, value: String?) {}

        override fun onShow() {}

        override fun onSuccess() {}
    }
}
