package app.dialog.reward

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ad.api.AdService
import app.ad.api.info.AdInfo
import app.ad.api.listener.DislikeListener
import app.base.module.audit.config.AuditConfig
import app.service2.ServiceRouter
import app.service2.log.LogFactory
import java.lang.ref.SoftReference

/**
 * Loads a feed ad of [slot] into [container] for the reward dialogs, only outside audit mode (a
 * missing audit service counts as audit). [onAdClick] runs when the user clicks the ad; a failed
 * load hides the container.
 */
internal fun loadRewardFeedAd(fragment: Fragment, container: ViewGroup, slot: AdInfo, onAdClick: () -> Unit) {
    val isAudit = ServiceRouter.locate(AuditConfig::class.java, "")?.isAudit ?: true
    LogFactory.scoped("vision:").logger.log("", "ConfigUtil, audit=[$isAudit]", null)
    val adService = if (isAudit) {
        null
    } else {
        ServiceRouter.build(AdService::class.java).run {
            setAlias("Gomore")
            getService()
        }
    }
    if (adService == null) {
        container.visibility = View.GONE
        return
    }
    adService.loadAd(
        2,
        fragment.requireActivity(),
        slot,
        hashMapOf("template" to 5, "width" to 253, "height" to 90),
        RewardFeedAdListener(container, onAdClick)
    )
}

/**
 * Listener of the reward dialogs' feed ad: places it in the container and reports clicks.
 */
internal class RewardFeedAdListener(container: ViewGroup, private val onAdClick: () -> Unit) : DislikeListener {
    private val containerRef = SoftReference(container)

    override fun getAdContainer(): SoftReference<ViewGroup> = containerRef

    override fun onViewAttached(view: View) {}

    override fun onFail(code: Int, msg: String) {
        containerRef.get()?.visibility = View.GONE
    }

    override fun onCancel() {
        containerRef.get()?.visibility = View.GONE
    }

    override fun onSelected(position: Int, value: String?) {}
    override fun onSuccess() {}
    override fun onShow() {}
    override fun onStateChange(state: Int) {}

    override fun onClick() {
        onAdClick()
    }
}
