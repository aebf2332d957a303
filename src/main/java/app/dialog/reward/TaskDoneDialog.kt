package app.dialog.reward

import android.view.ViewGroup
import app.databinding.ActionCardBaseBinding
import app.ui.dialog2.BindingDialogFragment
import com.dn.picture.R
import home.config.AdSlots

/**
 * Shown when a member task's points were received: shows the points won. Result codes: -1 the
 * confirm button when [canWatchNext] (watch the next task video), -2 close (and the confirm button
 * otherwise), [RESULT_EXTRA_REWARD] a click on the popup ad, which earns the extra reward.
 */
class TaskDoneDialog(val points: Int, val canWatchNext: Boolean) :
    BindingDialogFragment<ActionCardBaseBinding>(R.layout.dialog_task_done) {

    companion object {
        const val defaultFlag = 0

        /** Result of a click on the popup ad. */
        const val RESULT_EXTRA_REWARD = 200
    }

    override fun initViews() {
        mBinding.descriptionText.text = "+$points"
        mBinding.iconView.setOnClickListener(PayCancelListener(this))
        if (canWatchNext) {
            mBinding.actionButton.setText(R.string.member_task_done_next)
            mBinding.actionButton.setOnClickListener(PayConfirmListener(this))
        } else {
            mBinding.actionButton.setText(R.string.member_task_done_ok)
            mBinding.actionButton.setOnClickListener(PayCancelListener(this))
        }
        loadRewardFeedAd(this, mBinding.cardView, AdSlots.adTaskPopupSlot) {
            dismissAllowingStateLoss()
            emitResult(RESULT_EXTRA_REWARD)
        }
    }

    override fun dialogWidth() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun dialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
}
