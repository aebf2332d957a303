/*
 * Fills the dialog from prize (title, subtitle, optional icon) and routes the confirm button and
 * the close icon to listeners bound to this dialog; the window wraps its content.
 */
package app.dialog.reward

import android.view.ViewGroup
import app.databinding.FeedDialogBinding
import app.ui.dialog2.BindingDialogFragment
import com.bumptech.glide.Glide
import com.dn.picture.R
import com.dn.stock.http.resp.MemberWeekInfo

/**
 * Tells the member that [prize] was exchanged and will be sent to the phone number given. Result
 * codes: -1 confirm, -2 close.
 */
class ExchangeSuccessDialog(val prize: MemberWeekInfo) :
    BindingDialogFragment<FeedDialogBinding>(R.layout.dialog_exchange_success) {

    companion object {
        const val defaultFlag = 0
    }

    override fun initViews() {
        mBinding.tvTitle.text = prize.title
        mBinding.tvDesc.text = prize.subTitle
        // An empty icon string skips Glide and leaves ivIcon as the layout defines it;
        // Glide.with(this) ties the load to this fragment's lifecycle.
        if (prize.icon.isNotEmpty()) {
            Glide.with(this).load(prize.icon).into(mBinding.ivIcon)
        }
        mBinding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        mBinding.ivClose.setOnClickListener(CancelClickListener(this))
    }

    override fun dialogWidth() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun dialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
}
