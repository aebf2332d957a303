/*
 * A save-progress dialog that blocks cancellation and leaves the screen behind it undimmed. It
 * starts in progress mode, with the percentage, cancel and saving texts visible. It can switch to
 * completion mode, which shows only the success text. Tapping cancel shows a toast, switches to
 * completion mode and calls completeAndDismiss with 0.
 */
package app.picture.loading

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import com.dn.picture.R
import home.config.ShoppingState
import app.databinding.SaveProgressBinding
import app.service2.modular.base.ModularBase
import app.ui.dialog2.BindingDialogFragment
import app.ui.util.setThrottledClickListener
import app.ui.util.showToast
import kotlin.math.roundToInt

class ResultProgressFragment : BindingDialogFragment<SaveProgressBinding>(R.layout.result_progress_fragment) {

    private val viewCache = LinkedHashMap<Int, View>()

    companion object {
        const val INITIAL_PROGRESS = 0
    }

    /**
     * The two modes are exact complements: each of the four texts hidden in one mode is visible in
     * the other.
     */
    fun setProgressMode(isComplete: Boolean) {
        if (isComplete) {
            mBinding.currentProgressText.visibility = View.GONE
            mBinding.cancelText.visibility = View.GONE
            mBinding.savingText.visibility = View.GONE
            mBinding.saveSuccessText.visibility = View.VISIBLE
        } else {
            mBinding.currentProgressText.visibility = View.VISIBLE
            mBinding.cancelText.visibility = View.VISIBLE
            mBinding.savingText.visibility = View.VISIBLE
            mBinding.saveSuccessText.visibility = View.GONE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside touches and the back key are both kept from closing the dialog.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun configureWindow(window: Window) {
        super.configureWindow(window)
        window.setDimAmount(0.0F)
    }

    override fun initViews() {
        // The waiting text depends on whether the current session is in picture mode or video
        // mode.
        if (ShoppingState.isPictureMode) {
            mBinding.savingText.text = ModularBase.app.resources.getString(R.string.progress_save_photo_please_wait)
        } else {
            mBinding.savingText.text = ModularBase.app.resources.getString(R.string.progress_save_video_please_wait)
        }
        mBinding.cancelText.setThrottledClickListener {
            showToast("取消保存")
            setProgressMode(true)
            completeAndDismiss(0)
        }
        // Progress mode is set last, so the dialog always opens with the progress texts visible.
        setProgressMode(false)
    }

    /**
     * Worked example: 37% gives 50 × 0.37 = 18.5, which rounds to frame 19. 100% lands on frame
     * 50, where onSaveSuccess's range begins.
     */
    fun setProgress(percent: Int) {
        // the progress animation spans 50 frames
        val targetFrame = (50 * (percent.toFloat() / 100)).roundToInt()
        mBinding.progressImage.setFrame(targetFrame)
        mBinding.currentProgressText.text = "$percent%"
    }
}
