package pay.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.ui.dialog2.BindingDialogFragment
import app.ui.util.setThrottledClickListener
import com.dn.picture.R
import home.config.ShoppingState
import app.databinding.ConfirmDialogBinding
import app.tracking.event.SaleTracker
import app.vip.purchase.dialog.EntranceConfig
import app.util.callback.SuccessAction
import com.dn.stock.http.resp.CategoryLabelVo
import common.ext.afterDelay
import common.ext.click
import common.ext.resourceCase
import common.ext.resourceType
import common.ext.showTime
import common.util.dp
import common.util.start
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * payGoodId is sent as the resource type in both tracking events.
 */
class VipSuccessDialog(private val payGoodId: String) :
    BindingDialogFragment<ConfirmDialogBinding>(R.layout.dialog_vip_success) {

    /**
     * Shared by the timed auto-close and the confirm button. It always goes to the home tab and
     * finishes the activity. The video detail page opens only when a goods ascribe is selected.
     */
    private val dismissTask = object : SuccessAction() {
        override fun execute() {
            ShoppingState.navigateToHomeTab(requireContext(), -1)
            val p = ShoppingState.selectedGoodsAscribe
            if (p != null) {
                ShoppingState.setMode(ShoppingState.Mode.Video)
                // Built from the selected ascribe, with its id converted to a string.
                val label = CategoryLabelVo(
                    p.id.toString(),
                    p.name,
                    p.coverUrl,
                    p.iconUrl,
                    p.tags,
                    ""
                )
                ShoppingState.selectedLabel = label
                requireContext().start("/vision_picture/video/detail")
            }
            requireActivity().finish()
        }
    }

    override fun initViews() {
        val trackingName = "paysuccess"
        val params = SaleTracker.commonParams()
        params.resourceCase(EntranceConfig.label)
        params.resourceType(payGoodId)
        params.click(trackingName)
        SaleTracker.trackShow("sale_page", params)

        // The auto-close runs on the main thread after 2000 ms, inside the fragment's
        // lifecycleScope.
        lifecycleScope.launch(Dispatchers.Main) {
            afterDelay(2000L) {
                dismissTask.run()
            }
        }

        mBinding.confirmButton.setThrottledClickListener {
            val params = SaleTracker.commonParams()
            params.resourceCase(EntranceConfig.label)
            params.resourceType(payGoodId)
            params.showTime(trackingName)
            SaleTracker.trackEvent("sale_page", params)

            // Tapping confirm runs the same task as the timed auto-close.
            dismissTask.run()
        }
    }

    override fun dialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT
    override fun gravity() = Gravity.CENTER
    override fun dialogWidth() = 260.dp

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
