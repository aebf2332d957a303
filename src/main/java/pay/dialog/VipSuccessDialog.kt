/*
 * Confirms a VIP purchase and logs a show event tagged with payGoodId. After two seconds, or when
 * confirm is tapped, it runs dismissTask. That task switches home to its tab, opens the video
 * detail screen for the selected goods ascription if one is set, and finishes the host activity.
 */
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
import com.dn.stock.http.resp.CategoryLabelVo
import app.base.stat.ext.putParam5
import app.base.stat.ext.putParam2
import app.base.stat.ext.putParam3
import common.util.dp
import com.calrinex.ui.ext.navigateTo
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipSuccessDialog(private val payGoodId: String) :
    BindingDialogFragment<ConfirmDialogBinding>(R.layout.dialog_vip_success) {

    /**
     * The timer and the button share this one exit path. requireContext and requireActivity need
     * the fragment to still be attached when it runs.
     */
    private val dismissTask = object : Runnable {
        override fun run() {
            ShoppingState.navigateToHomeTab(requireContext(), -1)
            val p = ShoppingState.selectedGoodsAscribe
            // Only when a goods ascription is selected does it switch to video mode and build a
            // CategoryLabelVo from that ascription's fields, with an empty last argument, before
            // navigating to the detail route.
            if (p != null) {
                ShoppingState.mode = ShoppingState.Mode.Video
                val label = CategoryLabelVo(
                    p.id.toString(),
                    p.name,
                    p.coverUrl,
                    p.iconUrl,
                    p.tags,
                    ""
                )
                ShoppingState.selectedLabel = label
                navigateTo(requireContext(), "/vision_picture/video/detail")
            }
            requireActivity().finish()
        }
    }

    override fun initViews() {
        val trackingName = "paysuccess"
        val params = SaleTracker.commonParams()
        params.putParam2(EntranceConfig.label)
        params.putParam3(payGoodId)
        params.putParam5(trackingName)
        SaleTracker.trackShow("sale_page", params)

        // The delay is tied to lifecycleScope, so it is cancelled if the fragment is destroyed
        // before the two seconds pass.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2000L)
            dismissTask.run()
        }

        // The click logs the same parameters as the show event, but through trackClick.
        mBinding.confirmButton.setThrottledClickListener {
            val params = SaleTracker.commonParams()
            params.putParam2(EntranceConfig.label)
            params.putParam3(payGoodId)
            params.putParam5(trackingName)
            SaleTracker.trackClick("sale_page", params)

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
