/*
 * Asks the user to confirm the payment and, from either button, asks the activity-scoped
 * PurchaseViewModel whether it went through. A show event is logged when the views are set up. The
 * query callback dismisses the dialog. On success it updates VIP status, logs paysuccess and emits
 * -1; otherwise it logs the failed check and emits -2.
 */
package pay.dialog

import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog2.BindingDialogFragment
import app.ui.util.setThrottledClickListener
import com.dn.picture.R
import app.databinding.ConfirmDialogBinding3
import app.tracking.event.SaleTracker
import com.dn.picture.ui.vip.VipStatusManager
import app.vip.purchase.dialog.EntranceConfig
import com.dn.picture.ui.vip.vm.PurchaseViewModel
import app.base.stat.ext.putParam2
import app.base.stat.ext.putParam3
import common.util.dp

class PurchaseConfirmDialog : BindingDialogFragment<ConfirmDialogBinding3>(R.layout.dialog_purchase_confirm) {
    /**
     * Scoped to the activity, so this dialog shares the view model instance with everything else
     * scoped to that activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PurchaseViewModel::class.java)
    }

    override fun initViews() {
        val params = SaleTracker.commonParams()
        params.putParam2(EntranceConfig.label)
        params.putParam3("checkpayment")
        SaleTracker.trackShow("sale_page", params)

        mBinding.confirmButton.setThrottledClickListener { startPurchase() }
        // Both buttons start the same result query, so the outcome comes from the payment check
        // and not from which button was tapped.
        mBinding.cancelButton.setThrottledClickListener { startPurchase() }
    }

    private fun startPurchase() {
        viewModel.queryPayResult { success ->
            dismissAllowingStateLoss()
            if (success) {
                VipStatusManager.onPaySuccess()
                SaleTracker.trackCheckPayment(EntranceConfig.label, "paysuccess")
                emitResult(-1)
            } else {
                SaleTracker.trackCheckPayment(EntranceConfig.label, "cancle")
                emitResult(-2)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT
    override fun dialogWidth() = 264.dp
}
