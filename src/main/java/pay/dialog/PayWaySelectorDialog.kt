/*
 * Shows a bottom sheet with an Alipay row and a WeChat row, each visible only when its channel is
 * in payWays, and marks the preselected channel with the selected icon. Tapping a row logs a
 * payment event, emits 100 for Alipay or 101 for WeChat through emitResult, and dismisses the
 * dialog. The cancel button logs a back click and emits -2. All of this wiring happens in
 * initViews.
 */
package pay.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.core.view.isVisible
import app.ui.dialog2.BindingDialogFragment
import app.ui.util.setThrottledClickListener
import app.pay.channel.PayChannel
import com.dn.picture.R
import app.databinding.PayMethodBaseBinding
import app.tracking.event.SaleTracker
import app.vip.purchase.dialog.EntranceConfig
import app.base.stat.ext.putParam5
import app.base.stat.ext.putParam2
import app.base.stat.ext.putParam3

/**
 * A dialog letting the user choose the pay way.
 */
class PayWaySelectorDialog(
    private val selectedPayWay: PayChannel,
    private val payWays: List<PayChannel>,
) : BindingDialogFragment<PayMethodBaseBinding>(R.layout.dialog_fragment_pay_way_selector) {

    override fun initViews() {
        mBinding.aliPay.isVisible = payWays.contains(PayChannel.AliChannel)
        mBinding.wxPay.isVisible = payWays.contains(PayChannel.WechatChannel)

        // Only one check icon shows the selected state: Alipay when AliChannel is passed in and
        // also as the fallback, WeChat only when WechatChannel is passed in.
        if (selectedPayWay == PayChannel.AliChannel) {
            showAliPaySelected()
        } else if (selectedPayWay == PayChannel.WechatChannel) {
            mBinding.aliPaySel.setImageResource(R.drawable.ic_pay_way_nor)
            mBinding.wxPaySel.setImageResource(R.drawable.ic_pay_way_sel)
        } else {
            showAliPaySelected()
        }

        // Tracking runs before emitResult. dismissAllowingStateLoss avoids a state-loss exception
        // if the host has already saved its state.
        mBinding.aliPay.setThrottledClickListener {
            SaleTracker.trackPayment(EntranceConfig.label, "alipay", "")
            emitResult(resultCodeOf(PayChannel.AliChannel))
            dismissAllowingStateLoss()
        }

        mBinding.wxPay.setThrottledClickListener {
            SaleTracker.trackPayment(EntranceConfig.label, "wechat", "")
            emitResult(resultCodeOf(PayChannel.WechatChannel))
            dismissAllowingStateLoss()
        }

        mBinding.cancel.setThrottledClickListener {
            val params = SaleTracker.commonParams()
            params.putParam2(EntranceConfig.label)
            params.putParam3("payment_method")
            params.putParam5("back")
            SaleTracker.trackClick("sale_page", params)

            // -2 is the back-out code, and the cancel paths of the other dialogs here use the same
            // code.
            emitResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun gravity() = Gravity.BOTTOM
    override fun dialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * The Alipay branch and the fallback branch both call this, so they set the two icons the same
     * way.
     */
    private fun showAliPaySelected() {
        mBinding.aliPaySel.setImageResource(R.drawable.ic_pay_way_sel)
        mBinding.wxPaySel.setImageResource(R.drawable.ic_pay_way_nor)
    }

    // Result code reported for the chosen pay way
    private fun resultCodeOf(payWay: PayChannel): Int = when (payWay) {
        PayChannel.AliChannel -> 100
        PayChannel.WechatChannel -> 101
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
