/*
 * A paywall panel that lists purchasable commodities in a three-column grid, lets the user pick
 * Alipay or WeChat Pay, and hands the chosen item and channel to an OnActionListener. The
 * companion extension setData loads the items, selects the first one and shows only the pay
 * options it supports. The selected item's payTypeSel holds the chosen channel: selectPayWay
 * writes it, and the confirm handler reads it back. Sale entry and close events go to SaleTracker
 * when data is set and when the view detaches.
 */
package com.dn.picture.ui.vip.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setThrottledClickListener
import base.recycler.decoration.SpaceItemDecoration
import com.calrinex.kv.PreferenceStore
import app.databinding.ShareBinding
import stat.base.SalePageIdInfo
import app.tracking.event.SaleTracker
import vip.adapter.VipSubscribeAdapter
import app.vip.purchase.dialog.EntranceConfig
import pay.model.CommodityEntity
import app.vip.discount.CommodityClickListener
import app.vip.discount.PrivacyPolicySpan
import app.vip.discount.RewardVideoPrefs
import app.vip.discount.UserAgreementSpan
import app.pay.channel.PayChannel
import com.dn.picture.R
import com.google.gson.GsonBuilder
import common.util.dp

@SuppressLint("CheckResult")
class VipSubscribeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    /**
     * Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child and
     * no addView call is needed.
     */
    val binding: ShareBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_vip_subscribe,
        this,
        true
    )

    /**
     * Lazy, but it is first touched in init when it is set on the RecyclerView, so it exists
     * before any setData call.
     */
    private val adapter by lazy {
        VipSubscribeAdapter().apply {
            setOnItemClickListener(CommodityClickListener(this@VipSubscribeView, this))
        }
    }

    /**
     * Set only by setData; onDetachedFromWindow sends the close event only when this is non-null.
     */
    var entities: List<CommodityEntity>? = null

    var actionListener: OnActionListener? = null

    init {
        // no-op click handler on the root
        setThrottledClickListener(binding.contentLayout) {

        }

        // Three columns, matching the span count of 3 given to the decoration below, with 12dp
        // values.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(3, dp(context, 12), dp(context, 12), false))

        setThrottledClickListener(binding.aliPay) {
            selectPayWay(PayChannel.AliChannel)
        }

        setThrottledClickListener(binding.wxPay) {
            selectPayWay(PayChannel.WechatChannel)
        }

        // getEntity throws IllegalStateException if the adapter has no selected item, so this
        // button should only be usable after setData has received a non-empty list.
        setThrottledClickListener(binding.confirmButton) {
            val entity = getEntity()
            // This is a when expression, so it must cover every PayChannel case; its label is only
            // sent to tracking, while the listener gets the channel object itself.
            val payWay = when (entity.payTypeSel) {
                PayChannel.AliChannel -> "alipay"
                PayChannel.WechatChannel -> "wechat"
            }
            SaleTracker.trackPayment(EntranceConfig.label, payWay, entity.payGoodId.toString())
            actionListener?.onConfirm(entity, entity.payTypeSel)
        }

        setThrottledClickListener(binding.rewardVideoButton) {
            val entity = getEntity()
            actionListener?.onRewardVideo(entity)
        }

        // If the color resolves to 0, the titles are not tinted, but the two agreement spans below
        // still receive that value.
        val themeColor = context.getColor(R.color.component_theme_color)
        val content = "购买即视为同意《付费会员服务协议》和《自动续费服务协议》"
        val memberAgreement = "《付费会员服务协议》"
        val autoRenewAgreement = "《自动续费服务协议》"
        // Both titles sit inside the fixed content string, so indexOf finds them and the break
        // below never triggers for this text.
        val memberStart = content.indexOf(memberAgreement)
        val autoRenewStart = content.indexOf(autoRenewAgreement)
        val spannable = SpannableString(content)
        // tint each agreement title with the theme color
        if (themeColor != 0) {
            for (key in arrayOf(memberAgreement, autoRenewAgreement)) {
                val start = content.indexOf(key)
                if (start < 0) {
                    break
                }
                spannable.setSpan(
                    ForegroundColorSpan(themeColor),
                    start,
                    start + key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The fixed length of 10 equals the length of each bracketed title, which is ten
        // characters including both brackets, so each span covers exactly one title.
        spannable.setSpan(
            UserAgreementSpan(this, themeColor),
            memberStart,
            memberStart + 10,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            PrivacyPolicySpan(this, themeColor),
            autoRenewStart,
            autoRenewStart + 10,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what sends taps on the text to clickable spans; without it the
        // agreement ranges would not respond.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.text = spannable
        // Hides the background highlight that LinkMovementMethod draws over a pressed span.
        binding.agreementText.highlightColor = Color.TRANSPARENT
        setStyle(Style.SubscribeStyle)
    }

    /**
     * Swaps the selected and normal icons between the two rows, then stores the channel on the
     * adapter's selected item. Any other channel leaves the icons as they are but is still stored.
     * With no selected item, only the icons change.
     */
    fun selectPayWay(channel: PayChannel) {
        when (channel) {
            PayChannel.AliChannel -> {
                binding.ivAliPaySelect.setImageResource(com.dn.picture.R.drawable.ic_pay_way_sel)
                binding.ivWxPaySelect.setImageResource(com.dn.picture.R.drawable.ic_pay_way_nor)
            }
            PayChannel.WechatChannel -> {
                binding.ivWxPaySelect.setImageResource(com.dn.picture.R.drawable.ic_pay_way_sel)
                binding.ivAliPaySelect.setImageResource(com.dn.picture.R.drawable.ic_pay_way_nor)
            }
            else -> Unit
        }
        adapter.selectedItem()?.payTypeSel = channel
    }

    /**
     * Returns the first listed item whatever the selection is, and throws when the adapter is
     * empty.
     */
    fun getDefaultEntity(): CommodityEntity {
        return adapter.data.firstOrNull()
            ?: throw IllegalStateException("no data")
    }

    /**
     * Builds one SalePageIdInfo per item and serializes the list with Gson. If serialization
     * throws, the close event is sent with an empty string instead of JSON.
     */
    override fun onDetachedFromWindow() {
        val entities = entities
        if (entities != null) {
            val pages = mutableListOf<SalePageIdInfo>().apply {
                entities.forEach {
                    add(
                        SalePageIdInfo(
                            it.payGoodId,
                            it.name,
                            it.firstPrice,
                            it.price,
                            it.debitMethod,
                            it.expirationType
                        )
                    )
                }
            }
            val json = try {
                GsonBuilder().create().toJson(pages)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
            SaleTracker.trackSaleClose(EntranceConfig.label, json ?: "", "")
        }
        super.onDetachedFromWindow()
    }

    fun setBg(@DrawableRes drawable: Int) {
        binding.topDivider.setBackgroundResource(drawable)
    }

    fun setOnActionListener(actionListener: OnActionListener) {
        this.actionListener = actionListener
    }


    fun getEntity(): CommodityEntity {
        return adapter.selectedItem() ?: throw IllegalStateException("no data")
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * An extension declared in the companion, so callers need the companion in scope to write
         * view.setData(list).
         */
        fun VipSubscribeView.setData(entities: List<CommodityEntity>,isShouldShowRewardVideo:Boolean=false) {
            val pages = mutableListOf<SalePageIdInfo>().apply {
                entities.forEach {
                    add(
                        SalePageIdInfo(
                            it.payGoodId,
                            it.name,
                            it.firstPrice,
                            it.price,
                            it.debitMethod,
                            it.expirationType
                        )
                    )
                }
            }
            SaleTracker.trackSaleEntry(
                EntranceConfig.label, "", ""
            )
            this.entities = entities
            adapter.setNewData(entities.toMutableList())
            // An empty list (a failed fetch) leaves the rest of the view as it was. By this point
            // the entry event has already been tracked.
            val firstEntity = entities.firstOrNull() ?: return
            // Resets the selection to the first item so that getEntity and selectPayWay act on
            // firstEntity; notifyDataSetChanged then redraws the grid with that selection.
            adapter.selectedPos = 0
            adapter.notifyDataSetChanged()
            binding.subtitleView.text = firstEntity.desc
            binding.confirmButton.text = firstEntity.btnTxt
            binding.flPay.visibility = View.VISIBLE
            // Restores the icons for the first item's own channel; because it is the selected
            // item, this writes the same channel back onto it.
            selectPayWay(firstEntity.payTypeSel)//选中默认支付方式
            //激励视频
            if(PreferenceStore.sharedPreferences().getInt(RewardVideoPrefs.keyRewardVideoCount,0) < 31 && isShouldShowRewardVideo){
                binding.flRewardVideo.visibility = View.VISIBLE
            }

            val entity = adapter.selectedItem()
            if (entity != null) {
                val payTypes = entity.payTypes
                // When payTypes is null, the divider and both pay rows keep their current
                // visibility. Otherwise, a list of only AliChannel hides the divider and the
                // WeChat row.
                if (payTypes != null) {
                    val hasMulti = payTypes.size > 1
                    //微信和支付宝的分割线
                    binding.diver.visibility =
                        if (hasMulti) View.VISIBLE else View.GONE
                    //支付宝
                    binding.aliPay.visibility =
                        if (payTypes.contains(PayChannel.AliChannel)) View.VISIBLE else View.GONE
                    //微信支付
                    binding.wxPay.visibility =
                        if (payTypes.contains(PayChannel.WechatChannel)) View.VISIBLE else View.GONE
                }
            }
        }
    }

    sealed class Style {
        object SubscribeStyle : Style()
        object LockedStyle : Style()
    }

    /**
     * init applies SubscribeStyle, so the subscribe group shows by default until a caller switches
     * to LockedStyle.
     */
    fun setStyle(style: Style) {
        when (style) {
            Style.LockedStyle -> {
                binding.lockGroup.visibility = View.VISIBLE
                binding.subscribeGroup.visibility = View.GONE
            }
            Style.SubscribeStyle -> {
                binding.lockGroup.visibility = View.GONE
                binding.subscribeGroup.visibility = View.VISIBLE
                binding.actionText.requestFocus()
            }
        }
    }

    /**
     * Receives the item selected when the button is tapped; onConfirm also gets the channel stored
     * on that item.
     */
    interface OnActionListener {
        fun onConfirm(entity: CommodityEntity, payChannel: PayChannel)

        fun onRewardVideo(entity: CommodityEntity)
    }
}
