package app.dialog.reward

import android.view.ViewGroup
import app.databinding.FeedCardBinding
import app.ui.dialog2.BindingDialogFragment
import com.dn.picture.R
import home.config.AdSlots

/**
 * Shown after the extra reward of the popup ad was received: shows the extra points. Result codes:
 * -1 confirm, -2 close.
 */
class TaskLookDialog(val points: Int) :
    BindingDialogFragment<FeedCardBinding>(R.layout.dialog_task_look) {

    companion object {
        const val defaultFlag = 0
    }

    override fun initViews() {
        mBinding.pointView.text = "+$points"
        mBinding.titleView.setOnClickListener(ExitConfirmListener(this))
        mBinding.iconView.setOnClickListener(ExitCancelListener(this))
        loadRewardFeedAd(this, mBinding.cardView, AdSlots.prizePopupSlot) {}
    }

    override fun dialogWidth() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun dialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
}
