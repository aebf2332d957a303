/*
 * A small dialog that stays up while an order is created for one commodity and payment channel.
 * When its views are set up, it runs CreateOrderContinuation inside the activity-scoped
 * PurchaseViewModel's launch. The continuation's boolean result dismisses the dialog, logs success
 * or failure, and ends with completeAndDismiss(-1) or completeAndDismiss(-2).
 */
package app.vip.discount

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.service2.log.LogBuilder
import app.context.AppContext
import app.ui.dialog2.BindingDialogFragment
import common.util.dp
import app.pay.channel.PayChannel
import com.dn.picture.R
import app.databinding.BaseBinding
import pay.model.CommodityEntity
import com.dn.picture.ui.vip.vm.CreateOrderContinuation
import com.dn.picture.ui.vip.vm.PurchaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseDialog(
    private val entity: CommodityEntity,
    private val payMethod: PayChannel
) : BindingDialogFragment<BaseBinding>(R.layout.dialog_purchase) {

    /**
     * The view model is scoped to the host activity, so other fragments of that activity share
     * this instance. It is lazy because requireActivity only succeeds once the dialog is attached.
     */
    private val viewModel: PurchaseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PurchaseViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The width is a fixed 160 dp converted to pixels, and the height wraps the content.
     */
    override fun dialogWidth(): Int = dp(AppContext.context(), 160)
    override fun dialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initViews() {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.launch(Dispatchers.Main) {
                CreateOrderContinuation(requireActivity(), entity, payMethod, viewModel) {
                    // The dialog is dismissed first, whatever the outcome. Allowing state loss
                    // avoids an exception if the result arrives after the activity has saved its
                    // state.
                    dismissAllowingStateLoss()
                    if (it) {
                        LogBuilder.scoped("vision:").printer.log("", "创建订单: 成功", null)
                        // -1 reports success here and -2 reports failure below, for whoever
                        // receives the completion result.
                        completeAndDismiss(-1)
                    } else {
                        LogBuilder.scoped("vision:").printer.log("", "创建订单: 失败", null)
                        completeAndDismiss(-2)
                    }
                }.createOrder()
            }
        }
    }
}
