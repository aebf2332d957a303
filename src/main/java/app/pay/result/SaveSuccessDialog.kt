/*
 * Wrap-content dialog shown after a save, with confirm and close buttons and a feed ad slot. Each
 * button dismisses the dialog and passes its own result code to completeAndDismiss. Unless audit
 * mode is on, initViews requests an ad for AdSlots.saveVideoPopupSlot at a fixed width of 253 and
 * places it through SaveAdListener into feedContainer.
 */
package app.pay.result

import android.view.ViewGroup
import app.ad.api.AdService
import app.base.module.audit.config.AuditConfig
import app.databinding.FeedBaseBinding
import app.service2.log.LogFactory
import app.service2.ServiceRouter
import app.ui.dialog2.BindingDialogFragment
import app.ui.util.setThrottledClickListener
import com.dn.picture.R
import home.config.AdSlots

class SaveSuccessDialog :
    BindingDialogFragment<FeedBaseBinding>(R.layout.dialog_save_success) {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        // Confirm reports -1 and close reports -2, so the caller can tell them apart.
        mBinding.confirmButton.setThrottledClickListener {
            dismissAllowingStateLoss()
            completeAndDismiss(-1)
        }
        mBinding.closeButton.setThrottledClickListener {
            dismissAllowingStateLoss()
            completeAndDismiss(-2)
        }
        val configSer = ServiceRouter.locate(
            AuditConfig::class.java, ""
        )
        // A missing audit config service counts as audit mode, leaving adService null and skipping
        // the ad request below.
        val isAudit = configSer?.isAudit ?: true
        LogFactory.scoped("vision:").writer.log("", "ConfigUtil, audit=[$isAudit]", null)
        val adService = if (isAudit) {
            null
        } else {
            ServiceRouter.build(AdService::class.java).run {
                setAlias("Gomore")
                getService()
            }
        }
        // Unlike the pay dialog, the width here is fixed rather than derived from the screen.
        adService?.requestAd(
            2,
            requireActivity(),
            AdSlots.saveVideoPopupSlot,
            mapOf(
                "template" to 5,
                "width" to 253,
                "height" to 90
            ),
            SaveAdListener(this)
        )
    }

    override fun dialogWidth() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun dialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

}
