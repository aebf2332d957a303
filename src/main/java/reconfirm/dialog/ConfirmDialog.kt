/*
 * A reconfirm dialog, 264 dp wide with wrap-content height, whose two buttons both close it and
 * pass the matching DialogInterface button constant to completeAndDismiss.
 */
package reconfirm.dialog

import android.content.DialogInterface
import android.view.WindowManager
import app.ui.dialog2.BindingDialogFragment
import app.ui.util.setThrottledClickListener
import com.dn.common.R
import common.util.dp
import app.databinding.ConfirmDialogBinding3

class ConfirmDialog : BindingDialogFragment<ConfirmDialogBinding3>(R.layout.dialog_re_confirm) {

    override fun dialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun dialogWidth(): Int = 264.dp

    override fun initViews() {
        mBinding.confirmButton.setThrottledClickListener {
            // dismissAllowingStateLoss closes the dialog even after its state has been saved; then
            // BUTTON_POSITIVE goes on here, and BUTTON_NEGATIVE for cancel.
            dismissAllowingStateLoss()
            completeAndDismiss(DialogInterface.BUTTON_POSITIVE)
        }
        mBinding.cancelButton.setThrottledClickListener {
            dismissAllowingStateLoss()
            completeAndDismiss(DialogInterface.BUTTON_NEGATIVE)
        }
    }
}
