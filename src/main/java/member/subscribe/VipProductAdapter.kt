/*
 * Shows VIP products that can be exchanged. An item is exchangeable only when it has not been
 * received, has inventory left and the member's vipLevel is at least 3. The same rule appears
 * twice: in canExchange, which picks the icon, and inline, which styles the button. A received
 * item shows the date of the coming Monday as its next exchange time. Clicks on tv_exchange go
 * through the adapter's child-click mechanism.
 */
package member.subscribe

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R
import com.dn.stock.http.resp.MemberWeekInfo
import app.databinding.ExchangeStatusBinding
import app.service2.modular.base.ModularBase
import com.dn.common.base.util.fromMillisecond
import app.service2.log.LogBuilder
import app.image.loader.ImageLoader
import app.vip.ui.VipGlobal
import java.util.Calendar

/**
 * 显示vip商品
 */
class VipProductAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ExchangeStatusBinding>>(R.layout.item_rv_member_vip_product) {
    /**
     * Registers tv_exchange so its taps reach the adapter's child-click listener.
     */
    init {
        //添加子view Id
        addChildClickViewIds(R.id.tv_exchange)
    }

    override fun convert(holder: BaseDataBindingHolder<ExchangeStatusBinding>, item: Any) {
        val holder1 = holder as BaseDataBindingHolder<*>
        val product = item as MemberWeekInfo
        //获得子view
        val binding = holder1.dataBinding
        if (binding != null) {
            val base = binding as ExchangeStatusBinding
            base.titleText.text = product.title //主标题
            base.description.text = product.subTitle //副标题
            // Exchangeable items load icon; received, out-of-stock or under-level items load
            // iconOff.
            ImageLoader.with(base.logo.context).load(if (canExchange(product)) product.icon else product.iconOff).into(base.logo)

            // The next-exchange time row appears only for received items.
            base.timeText.visibility = if (product.received) View.VISIBLE else View.GONE
            base.inventoryText.text = LogBuilder.start("剩余库存: ").append(product.inventory).toString()
            if (product.received) {
                base.exchangeButton.text = "已兑换"
                base.exchangeButton.setTextColor(
                    ResourcesCompat.getColor(
                        ModularBase.app.resources,
                        R.color.member_task_exchange_unable,
                        null
                    )
                )
                // The next exchange date is the coming Monday at the current time of day.
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7 and Monday = 2. Wednesday (4)
                // gives (7 - 4 + 2) % 7 = 5 days, Sunday (1) gives 8 % 7 = 1 day, and Saturday (7)
                // gives 2 days.
                base.exchangeButton.setBackgroundResource(R.drawable.bg_member_product_unable)
                // 下次兑换时间为下周一
                base.timeText.text =
                    LogBuilder.start("下次兑换：")
                        .append((Calendar.getInstance().let {
                            it.timeInMillis = System.currentTimeMillis()
                            val day = it[Calendar.DAY_OF_WEEK]
                            val add = when (day) {
                                // On a Monday, the formula would give 0, meaning today, so this
                                // case pushes the date to the following Monday, 7 days ahead.
                                Calendar.MONDAY -> 7
                                else -> (7 - day + Calendar.MONDAY) % 7
                            }
                            // Adding calendar days keeps the hour and minute, so only the date
                            // moves. The result is read back as a Date and then as milliseconds
                            // for fromMillisecond.
                            it.add(Calendar.DATE, add)
                            it.time
                        }.time).fromMillisecond())
                        .toString()
            } else {
                // The same rule as canExchange without the received check, which this branch has
                // already excluded. With no member-center data, the level counts as 0 and the
                // button is disabled.
                val viped = product.inventory > 0 && (VipGlobal.getMemberCenter()?.vipLevel ?: 0) >= 3
                if (viped) {//有库存且会员等级足够
                    base.exchangeButton.setTextColor(
                        ResourcesCompat.getColor(
                            ModularBase.app.resources,
                            R.color.component_theme_color,
                            null
                        )
                    )
                    base.exchangeButton.setBackgroundResource(R.drawable.bg_member_product_able)
                } else {
                    base.exchangeButton.setTextColor(
                        ResourcesCompat.getColor(
                            ModularBase.app.resources,
                            R.color.member_task_exchange_unable,
                            null
                        )
                    )
                    base.exchangeButton.setBackgroundResource(R.drawable.bg_member_product_unable)
                }
                // Both unreceived cases share the "兑换" label; only the colour and background
                // differ.
                base.exchangeButton.setText("兑换")
            }

        }
    }

    /**
     * Returns false for a received item, for zero or negative inventory, or for a vipLevel below
     * 3.
     */
    fun canExchange(item: MemberWeekInfo): Boolean {
        if (item.received) return false
        if (item.inventory <= 0) return false
        val center = VipGlobal.getMemberCenter()
        val level = center?.vipLevel
        // In Kotlin, the elvis operator binds tighter than >=, so this reads (level ?: 0) >= 3 and
        // a missing level counts as 0.
        val viped = level ?: 0 >= 3
        return viped
    }
}
