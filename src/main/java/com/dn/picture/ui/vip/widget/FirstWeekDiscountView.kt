/*
 * Shows a first-week discount offer with a buy button, a payment-method row and an agreement line,
 * and reports sale events through SaleTracker. setData must run first: it stores the commodity,
 * logs an entry event and copies the commodity's preselected channel into payWay, which showPayWay
 * renders as an icon and a label. Tapping the payment row opens a selector dialog whose result
 * goes to FirstWeekDiscountConsumer. Tapping the buy button logs an action and passes the
 * commodity and payWay to actionListener. Detaching from the window logs a close event, but only
 * if a commodity was set.
 */
package com.dn.picture.ui.vip.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.web.WebLauncher
import app.ui.util.setThrottledClickListener
import app.databinding.TitleActionBinding
import stat.base.SalePageIdInfo
import app.tracking.event.SaleTracker
import app.vip.purchase.dialog.EntranceConfig
import pay.dialog.PayWaySelectorDialog
import app.vip.discount.FirstWeekDiscountConsumer
import pay.model.CommodityEntity
import app.util.callback.H5Links
import app.pay.channel.PayChannel
import androidx.fragment.app.FragmentActivity
import com.dn.picture.R
import com.google.gson.GsonBuilder

@SuppressLint("CheckResult")
class FirstWeekDiscountView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Stays null until setData runs. onDetachedFromWindow and the payment-row click check it for
     * null, while the entity getter throws on it.
     */
    private var commodityEntity: CommodityEntity? = null
    private val binding = DataBindingUtil.inflate<TitleActionBinding>(LayoutInflater.from(context), R.layout.vip_first_week_discount,
            this, true)
    @JvmField
    var actionListener: ActionListener? = null
    @JvmField
    var payWay = commodityEntity?.payTypeSel ?: PayChannel.AliChannel

    /**
     * Colors both agreement titles and makes each one open its own web page when tapped. The color
     * spans and the clickable spans cover the same ranges, found with indexOf in the full
     * sentence.
     */
    private fun setUpAgreement(context: Context) {
        val agreeColor = Color.parseColor("#CCFF7EA3")
        val text = "购买即视为同意《付费会员服务协议》和《自动续费服务协议》"
        val memberBook = "《付费会员服务协议》"
        val autoBook = "《自动续费服务协议》"
        val memberStart = text.indexOf(memberBook)
        val autoStart = text.indexOf(autoBook)

        val spannable = SpannableString(text)
        arrayOf(memberBook, autoBook)
                .forEach {
                    if (agreeColor != 0 && it != null) {
                        val startIndex = text.indexOf(it)
                        if (startIndex >= 0) {
                            spannable.setSpan(
                                    ForegroundColorSpan(agreeColor),
                                    startIndex, it.length + startIndex,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
        // Each clickable span draws in the same color as the color span beneath it, so the titles
        // look like links without an underline.
        val memberSpan = MembershipAgreementSpan(context = context, color = agreeColor)
        val autoSpan = AutoRenewAgreementSpan(context = context, color = agreeColor)

        spannable.setSpan(memberSpan, memberStart, memberStart + memberBook.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(autoSpan, autoStart, autoStart + autoBook.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what delivers taps to the ClickableSpans. The transparent
        // highlight removes the background that would otherwise flash on press.
        binding.actionText.movementMethod = LinkMovementMethod.getInstance()
        binding.actionText.setText(spannable)
        binding.actionText.highlightColor = Color.TRANSPARENT
    }

    /**
     * Only Alipay and WeChat update the row; a null or any other channel leaves the current icon
     * and label unchanged.
     */
    fun showPayWay(payChannel: PayChannel?) {
        when (payChannel) {
            PayChannel.AliChannel -> {
                binding.iconView.setImageResource(R.drawable.ic_alipay)
                binding.subtitleText.text = "支付宝"
            }
            PayChannel.WechatChannel -> {
                binding.iconView.setImageResource(R.drawable.ic_wxpay)
                binding.subtitleText.text = "微信"
            }
            else -> {}
        }
    }

    /**
     * Throws IllegalStateException until setData has stored a commodity, so the buy-button click
     * fails if it fires before setData.
     */
    val entity: CommodityEntity
        get() = commodityEntity ?: throw IllegalStateException()

    override fun onDetachedFromWindow() {
        commodityEntity?.also { commodity ->
            val spInfo = SalePageIdInfo(
                    commodity.payGoodId,
                    commodity.name,
                    commodity.firstPrice,
                    commodity.price,
                    commodity.debitMethod,
                    commodity.expirationType)
            // If serialization throws, the error is printed and the close event is still sent,
            // with an empty string in place of the JSON.
            val spValue = try {
                GsonBuilder().create().toJson(spInfo)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            SaleTracker.trackSaleClose(EntranceConfig.label, spValue ?: "", "")
        }
        super.onDetachedFromWindow()
    }

    /**
     * Every call logs a new entry event, so calling it again with another commodity records a
     * second entry.
     */
    fun setData(commodityEntity: CommodityEntity) {
        binding.titleText.text = commodityEntity.btnTxt
        val spInfo = SalePageIdInfo(
                commodityEntity.payGoodId,
                commodityEntity.name,
                commodityEntity.firstPrice,
                commodityEntity.price,
                commodityEntity.debitMethod,
                commodityEntity.expirationType)
        val spValue = try {
            GsonBuilder().create().toJson(spInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        SaleTracker.trackSaleEntry(EntranceConfig.label, spValue ?: "", "")
        this.commodityEntity = commodityEntity
        payWay = commodityEntity.payTypeSel
        showPayWay(commodityEntity.payTypeSel)
    }

    fun setOnActionListener(listener: ActionListener) {
        this.actionListener = listener
    }

    /**
     * This block runs after the property initializers above, so binding already exists when it
     * runs.
     */
    init {
        binding.container.setThrottledClickListener {
            val selectedPayWay = payWay
            // With no commodity set, the dialog offers only the current payWay as a single option.
            val payways = commodityEntity?.payTypes ?: listOf(payWay)
            // The cast requires the view to be created with a FragmentActivity context; any other
            // context throws ClassCastException here.
            PayWaySelectorDialog(selectedPayWay, payways)
                    .showForResult((context as FragmentActivity).supportFragmentManager, "PayWaySelDialog")
                    .subscribe(FirstWeekDiscountConsumer(this@FirstWeekDiscountView))
        }
        binding.titleText.setThrottledClickListener {

            val commoditEntity = entity

            // The tracked payment type comes from the commodity's preselected channel, while
            // onConfirm below receives the current payWay field, and the two can differ.
            val payTypeStr = when (commoditEntity.payTypeSel) {
                PayChannel.AliChannel -> "alipay"
                PayChannel.WechatChannel -> "wechat"
            }
            SaleTracker.trackSaleAction(EntranceConfig.label,
                    commoditEntity.payGoodId.toString(),
                    payTypeStr,
            )
            actionListener?.onConfirm(commoditEntity, payWay)
        }
        setUpAgreement(context)
    }

    /**
     * 会员协议
     */
    class MembershipAgreementSpan(private val context: Context,
                                  private val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            WebLauncher.open(context, WebLauncher.WebParams(H5Links.membershipAgreementUrl()))
        }

        /**
         * Does not call super, so ClickableSpan's default underline and link color are skipped and
         * the text keeps the given color.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.linkColor = Color.TRANSPARENT
            ds.bgColor = Color.TRANSPARENT
            ds.color = color
        }
    }

    /**
     * 自动续费协议
     */
    class AutoRenewAgreementSpan(private val context: Context,
                                 private val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            WebLauncher.open(context, WebLauncher.WebParams(H5Links.autoRenewAgreementUrl()))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.linkColor = Color.TRANSPARENT
            ds.bgColor = Color.TRANSPARENT
            ds.color = color
        }
    }

    /**
     * Receives the commodity together with the payWay in effect at the moment the buy button is
     * tapped.
     */
    interface ActionListener {
        fun onConfirm(entity: CommodityEntity, payChannel: PayChannel)
    }
}
