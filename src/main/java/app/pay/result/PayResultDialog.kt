/*
 * Full-screen dialog that offers a commodity for purchase, either as a payment result (isPayResult
 * true) or as a retention popup, which changes the logo and the tracking events. initViews wires
 * the close, pay and reward-video buttons, each of which dismisses the dialog and passes its own
 * result code to completeAndDismiss. It also builds the agreement line with coloured, clickable
 * spans, and requests a feed ad into flFeedContain unless audit mode is on. selectPayMethod keeps
 * the selection icons, entity.payTypeSel and payment tracking in step, and is first called with
 * the entity's preset channel.
 */
package app.pay.result

import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import app.ad.api.AdService
import app.ad.api.info.AdInfo
import app.service2.modular.base.ModularBase
import app.base.module.audit.config.AuditConfig
import app.base.stat.ext.putParam2
import app.base.stat.ext.putParam3
import app.databinding.PayConfirmBinding
import app.service2.log.LogFactory
import app.pay.channel.PayChannel
import app.service2.store.ImageSizeConfig
import app.service2.ServiceRouter
import app.tracking.event.SaleTracker
import app.ui.dialog2.BindingDialogFragment
import app.ui.util.setThrottledClickListener
import app.vip.purchase.dialog.EntranceConfig
import com.dn.picture.R
import pay.model.CommodityEntity

/**
 * entity is shared with the caller and mutated: selectPayMethod writes the chosen channel back
 * into payTypeSel.
 */
class PayResultDialog(
    val entity: CommodityEntity,
    val watchCount: Int,
    val adInfo: AdInfo,
    val isPayResult: Boolean
) :
    BindingDialogFragment<PayConfirmBinding>(R.layout.dialog_result_pay) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Sends a close event on every dismissal, including those started by the three buttons below.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        SaleTracker.trackSaleClose(EntranceConfig.label, "", entity.payGoodId.toString())
    }

    override fun initViews() {
        // The channel is read at tap time, so it reflects the last selectPayMethod call.
        mBinding.flPay.setThrottledClickListener {
            dismissAllowingStateLoss()
            // This when is exhaustive over PayChannel, so a new channel needs a branch here and in
            // the result-code mapping below.
            val payChannel = when (entity.payTypeSel) {
                PayChannel.AliChannel -> "alipay"
                PayChannel.WechatChannel -> "wechat"
            }
            // A retention popup logs a "pay" choice; a result dialog logs a sale action with goods
            // id and channel.
            if (!isPayResult) {
                SaleTracker.trackRetentionPopup(EntranceConfig.label, "pay")
            } else {
                SaleTracker.trackSaleAction(
                    EntranceConfig.label,
                    entity.payGoodId.toString(),
                    payChannel
                )
            }
            // Result codes: 100 for Alipay, 101 for WeChat, -2 for close and 1 for reward video,
            // so the caller can tell the four outcomes apart.
            completeAndDismiss(
                when (entity.payTypeSel) {
                    PayChannel.AliChannel -> 100
                    PayChannel.WechatChannel -> 101
                }
            )
        }
        mBinding.ivClose.setThrottledClickListener {
            // Only the retention popup logs "cancel"; the close event itself comes from onDismiss.
            if (!isPayResult) {
                SaleTracker.trackRetentionPopup(EntranceConfig.label, "cancel")
            }
            dismissAllowingStateLoss()
            completeAndDismiss(-2)
        }
        mBinding.flRewardVideo.setThrottledClickListener {
            dismissAllowingStateLoss()
            completeAndDismiss(1)
        }
        mBinding.flPay.visibility = View.GONE
        mBinding.tvDesc.setText(entity.desc)
        mBinding.confirmButton.setText(entity.btnTxt)
        mBinding.pvPay.setTitle(entity.content)
        mBinding.ivLogo.setImageResource(
            if (isPayResult) {
                R.drawable.ic_result_pay_logo
            } else {
                R.drawable.ic_retention_pay_logo
            }
        )
        // A colour of 0 skips the ForegroundColorSpan pass below, but the clickable spans still
        // draw with this value.
        val protocolColor = requireActivity().getColor(R.color.component_theme_color)
        val wholeText = "购买即视为同意《付费会员服务协议》和《自动续费服务协议》"
        val membershipAgreementTag = "《付费会员服务协议》"
        val autoRenewAgreementTag = "《自动续费服务协议》"
        // Each tag occurs once in wholeText: the membership tag covers 7 until 17 and the
        // auto-renew tag 18 until 28 (end-exclusive, 28 characters in all). The tags must stay
        // substrings of wholeText, since these indexes go to setSpan unchecked.
        val vipIndex = wholeText.indexOf(membershipAgreementTag)
        val autoRenewIndex = wholeText.indexOf(autoRenewAgreementTag)
        val textSpan = SpannableString(wholeText)
        if (protocolColor != 0) {
            arrayOf(membershipAgreementTag, autoRenewAgreementTag).run {
                var textIndex = 0
                forEach {
                    // Only the first occurrence of each tag is coloured.
                    val startIndex = wholeText.indexOf(it)
                    val endIndex = wholeText.indexOf(it) + it.length
                    if (startIndex >= 0) {
                        textSpan.setSpan(
                            ForegroundColorSpan(protocolColor),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        textIndex = endIndex
                    } else {
                        // stop colouring, the clickable spans below are still set
                        return@run
                    }
                }
            }
        }
        // The clickable spans handle taps and their own colour; with INCLUSIVE_EXCLUSIVE, text
        // inserted at a tag's start would join its link.
        textSpan.setSpan(
            MembershipAgreementSpan(this, protocolColor),
            vipIndex,
            vipIndex + membershipAgreementTag.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textSpan.setSpan(
            AutoRenewAgreementSpan(this, protocolColor),
            autoRenewIndex,
            autoRenewIndex + autoRenewAgreementTag.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes touches to the ClickableSpans; without it taps do nothing. A
        // highlight colour of 0 removes the pressed-link background.
        mBinding.rewardVideoButton.movementMethod = LinkMovementMethod.getInstance()
        mBinding.rewardVideoButton.setText(textSpan)
        mBinding.rewardVideoButton.highlightColor = 0
        mBinding.confirmButton.setText(entity.btnTxt)
        // A watchCount of zero or less hides both the reward-video row and its counter, so result
        // code 1 can only come from a positive count.
        mBinding.flRewardVideo.visibility = if (watchCount <= 0) View.GONE else View.VISIBLE
        mBinding.tvWatchCount.visibility = if (watchCount <= 0) View.GONE else View.VISIBLE
        if (watchCount > 0) {
            mBinding.tvWatchCount.setText(
                requireContext().getString(R.string.text_watch_count, watchCount)
            )
        }
        // Applies the entity's preset channel to the icons, which also sends a payment tracking
        // event as soon as the dialog opens.
        selectPayMethod(entity.payTypeSel)
        mBinding.aliPay.setThrottledClickListener(
            PrimaryOptionClick(
                this
            )
        )
        mBinding.wxPay.setThrottledClickListener(
            SecondaryOptionClick(
                this
            )
        )
        val adInfo = this.adInfo
        val configSer = ServiceRouter.locate(
            AuditConfig::class.java, ""
        )
        // If the audit config service can't be located, audit is assumed on, so no ad service is
        // built and no ad is requested.
        val isAudit = configSer?.isAudit ?: true
        LogFactory.scoped("vision:").writer.log("", "ConfigUtil, audit=[$isAudit]", null)
        val adService = if (isAudit) {
            null
        } else {
            ServiceRouter.build(AdService::class.java).run {
                // 请填写Ad source值
                setAlias("Gomore")
                getService()
            }
        }
        LogFactory.scoped("vision:").writer.log("", "load ad splash by $adService", null)
        // Screen width in px minus 32 dp rounded to px, then turned back to dp for the request;
        // e.g. 1080 px at density 3: 32*3+0.5 gives 96, 1080-96 = 984, 984/3+0.5 gives 328 dp.
        val screenWidth = ImageSizeConfig.getScreenWidth() - (32f *
                ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
        // adService is null in audit mode, which makes this call a no-op.
        adService?.requestAd(
            2,
            requireActivity(),
            adInfo,
            mapOf(
                "template" to 5,
                "width" to ((screenWidth.toFloat() /
                        ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()),
                "height" to 90
            ),
            PayAdListener(this)
        )
        // A result dialog tracks a sale entry; a retention popup tracks a sale_page show tagged
        // "retention_popup".
        if (isPayResult) {
            SaleTracker.trackSaleEntry(EntranceConfig.label, "", entity.payGoodId.toString())
        } else {
            SaleTracker.trackShow(
                "sale_page", SaleTracker.commonParams().apply {
                    putParam2(EntranceConfig.label)
                    putParam3("retention_popup")
                }
            )
        }
    }

    /**
     * Both dimensions match the parent, so the dialog fills the screen.
     */
    override fun dialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun dialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Marks the chosen channel's icon selected and the other normal, stores the choice in entity
     * for the pay button to read, and tracks it; calling it again with the same channel tracks
     * again.
     */
    fun selectPayMethod(ch: PayChannel) {
        when (ch) {
            PayChannel.AliChannel -> {
                mBinding.aliPaySelectIcon.setImageResource(R.drawable.ic_pay_way_sel)
                mBinding.ivWxPaySelect.setImageResource(R.drawable.ic_pay_way_nor)
            }
            PayChannel.WechatChannel -> {
                mBinding.ivWxPaySelect.setImageResource(R.drawable.ic_pay_way_sel)
                mBinding.aliPaySelectIcon.setImageResource(R.drawable.ic_pay_way_nor)
            }
        }
        entity.payTypeSel = ch
        SaleTracker.trackPayment(
            EntranceConfig.label,
            if (ch == PayChannel.AliChannel) "alipay" else "wechat",
            entity.payGoodId.toString()
        )
    }

}
