package app.dialog.reward

import android.view.ViewGroup
import app.databinding.FeedDialogBinding2
import app.ui.dialog2.BindingDialogFragment
import com.dn.picture.R
import home.config.AdSlots

/**
 * Asks for the phone number a prize is sent to, prefilled with [lastPhone] (the last number used).
 * The prefilled number is cleared when the field first gains focus, so the user types a new one
 * instead of editing it. Result codes: -1 confirm (only with a number entered; the caller reads it
 * from the field), -2 cancel.
 */
class PhoneInputDialog(val lastPhone: String) :
    BindingDialogFragment<FeedDialogBinding2>(R.layout.dialog_input_phone) {

    companion object {
        const val defaultFlag = 0
    }

    /** True while the field still shows the prefilled number. */
    @JvmField
    var isEditing = false

    override fun initViews() {
        mBinding.phoneEdit.setText(lastPhone)
        isEditing = lastPhone.isNotEmpty()
        mBinding.phoneEdit.onFocusChangeListener = FocusClearListener(this)
        mBinding.confirmButton.setOnClickListener(ConfirmNonEmptyListener(this))
        mBinding.closeIcon.setOnClickListener(InputCancelListener(this))
        loadRewardFeedAd(this, mBinding.feedContainer, AdSlots.prizePopupSlot) {}
    }

    override fun dialogWidth() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun dialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
}
