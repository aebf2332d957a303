/*
 * Two-choice confirm dialog, 296 dp wide and as tall as its content. The second text emits
 * RESULT_OK, the first emits -2.
 */
package app.pay.result

import common.util.dp
import android.app.Activity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.databinding.TextPairBinding
import app.ui.dialog2.BindingDialogFragment
import app.ui.util.setThrottledClickListener
import com.dn.picture.R

class OvertimeConfirmDialog : BindingDialogFragment<TextPairBinding>(R.layout.dialog_overtime_confirm) {

    override fun initViews() {
        mBinding.secondText.setThrottledClickListener {
            // Allowing state loss lets the click close the dialog even after the host has saved
            // its state.
            dismissAllowingStateLoss()
            emitResult(Activity.RESULT_OK)
        }
        mBinding.firstText.setThrottledClickListener {
            dismissAllowingStateLoss()
            emitResult(-2)
        }
    }

    override fun dialogWidth() = 296.dp

    override fun dialogHeight() = WRAP_CONTENT
}
