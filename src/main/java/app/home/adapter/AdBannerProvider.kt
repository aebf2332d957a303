/*
 * Shows an ad slot in the banner list: the first bind of a VideoAdEntity asks AdService for an ad,
 * and later binds only put back the view that request delivered. The entity holds the state
 * between binds: request marks that a load was started, adView keeps the view passed to
 * AdBannerListener.onViewAttached, and isNoInterest with a null adView records a dislike.
 * AdBannerListener keeps the container and loading image of the bind that started the request.
 */
package app.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.api.AdService
import app.ad.api.listener.DislikeListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R
import app.service2.log.LogFactory as Logger
import app.base.module.audit.config.AuditConfig
import app.service2.ServiceRouter
import e.n.f.f.m.entity.VideoAdEntity
import java.lang.ref.SoftReference

class AdBannerProvider : BaseItemProvider<Any>() {

    /**
     * Type 0 is what BannerAdapter.getItemType returns for VideoAdEntity items, so this provider
     * binds only those rows.
     */
    override val itemViewType: Int get() = 0

    override val layoutId: Int get() = R.layout.home_banner_ad

    override fun convert(helper: BaseViewHolder, item: Any) {
        val adContainer: ViewGroup
        val loadingView: ImageView

        // Items that are not a VideoAdEntity return before any view is touched.
        val adInfo = if (item is VideoAdEntity) item else null
        if (adInfo == null) {
            return
        }

        adContainer = helper.getView(R.id.fl_ad_contain)
        loadingView = helper.getView(R.id.iv_loading)
        // Clearing first stops a recycled container from showing an earlier ad, next to this one
        // or while it loads.
        adContainer.removeAllViews()
        // Once a load has started, a rebind never requests again; it adds adView if one has
        // arrived, otherwise the container stays empty and the loading image keeps its current
        // visibility.
        if (adInfo.request) {
            if (adInfo.adView != null) {
                loadingView.visibility = View.GONE
                adContainer.addView(adInfo.adView)
            }
            return
        }

        loadingView.visibility = View.VISIBLE
        // If no AuditConfig is registered, audit counts as on, so no ad service is built and
        // nothing is requested.
        val state = ServiceRouter.get(AuditConfig::class.java, "")?.isAudit ?: true
        Logger.scoped("vision:").printer.debug("", "ConfigUtil, audit=[$state]", null)
        val adService = if (state)
            null
        else {
            val router = ServiceRouter.build(AdService::class.java)
            router.setAlias("Gomore")
            router.getService()
        }
        adService?.let {
            // Set before loadAd so a rebind while the load is pending takes the branch above
            // instead of sending a second request.
            adInfo.request = true
            it.loadAd(
                3, context, adInfo.adInfo,
                hashMapOf(
                    "template" to 3,
                    "width" to adInfo.adWidth,
                    "height" to adInfo.adHeight
                ),
                AdBannerListener(adContainer, adInfo, loadingView)
            )
        }

    }

    /**
     * Callback for one load request; it writes results back into the shared adInfo so later binds
     * of the same entity can reuse them.
     */
    class AdBannerListener(
        private val adContainer: ViewGroup,
        private val adInfo: VideoAdEntity,
        private val loadingView: ImageView
    ) :
        DislikeListener {
        /**
         * Each call wraps the container in a new SoftReference, while this listener itself holds
         * the container strongly.
         */
        override fun getAdContainer(): SoftReference<ViewGroup> {
            return SoftReference(adContainer)
        }

        /**
         * Stores the view for rebinds and hides the loading image; this method adds nothing to the
         * container itself.
         */
        override fun onViewAttached(adView: View) {
            adInfo.adView = adView
            loadingView.visibility = View.GONE
        }

        /**
         * The remaining callbacks are left empty.
         */
        override fun onSuccess() {}

        override fun onShow() {}

        override fun onClick() {}

        override fun onStateChange(state: Int) {}

        override fun onCancel() {}

        /** A dislike reason was picked: the ad leaves the banner page and is not shown again. */
        override fun onSelected(position: Int, value: String?) {
            adInfo.isNoInterest = true
            adInfo.adView = null
            // With adView null and request already true, later binds leave the container empty.
            adContainer.removeAllViews()
        }

    }
}
