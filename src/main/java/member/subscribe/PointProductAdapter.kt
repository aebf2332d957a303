/*
 * Shows products that are exchanged with points, each in a cell of fixed width. Each cell is
 * greyed out with the text "已兑换" once it has been received. Otherwise it is styled as exchangeable
 * or not by comparing the product's point cost with the member's current points from VipGlobal.
 * Clicks on tv_exchange are routed through the adapter's child-click mechanism.
 */
package member.subscribe

import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R
import com.dn.stock.http.resp.MemberWeekInfo
import app.databinding.EffectBaseBinding
import app.service2.modular.base.ModularBase
import app.image.loader.ImageLoader
import app.vip.ui.VipGlobal

/**
 * 显示积分商品
 */

class PointProductAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<EffectBaseBinding>>(
    R.layout.item_rv_member_noraml_product
) {
    /**
     * Registers tv_exchange so its taps reach the adapter's child-click listener instead of the
     * item click.
     */
    init {
        //添加子view Id
        addChildClickViewIds(R.id.tv_exchange)

    }

    override fun convert(holder: BaseDataBindingHolder<EffectBaseBinding>, item: Any) {
        val holder1 = (holder as BaseDataBindingHolder<*>)
        val product = item as MemberWeekInfo
        val binding = holder1.dataBinding
        if (binding != null) {
            run {
                val base = binding as EffectBaseBinding
                val  lp=base.root.layoutParams
                // Fixes the cell width at 101 dp, converted to pixels and rounded. For example,
                // density 3.0 gives 303 + 0.5 = 303.5, which truncates to 303 px.
                lp.width = (ModularBase.app.resources.displayMetrics.density * (67 + 34) + 0.5f).toInt()
                base.root.layoutParams=lp
                base.tvSubtitle.text = product.title
                base.tvEffect.text=product.subTitle
                base.tvTitle.text=product.points.toString()
                //加载图片
                ImageLoader.with(base.ivGoodsEffect.context).load(product.icon).into(base.ivGoodsEffect)

                // A received product is always shown disabled, whatever its cost and the member's
                // points.
                if (product.received) {//是否已经领取
                    base.tvPrice.setText("已兑换")
                    base.tvPrice.setTextColor(
                        ResourcesCompat.getColor(
                            ModularBase.app.resources,
                            R.color.member_task_exchange_unable,
                            null
                        )
                    )
                    base.tvPrice.setBackgroundResource(R.drawable.bg_member_product_unable)
                } else {
                    // With no member-center data, the points count as 0, so any product that costs
                    // more than 0 points is shown as not exchangeable.
                    val points = VipGlobal.getMemberCenter()?.points ?: 0
                    // Equal points count as enough. With 100 points, a 100-point product is
                    // exchangeable and a 101-point product is not.
                    if (points < product.points) {//是否积分不足
                        base.tvPrice.setTextColor(
                            ResourcesCompat.getColor(
                                ModularBase.app.resources,
                                R.color.member_task_exchange_unable,
                                null
                            )
                        )
                        base.tvPrice.setBackgroundResource(R.drawable.bg_member_product_unable)

                    } else {//可兑换
                        base.tvPrice.setTextColor(
                            ResourcesCompat.getColor(
                                ModularBase.app.resources,
                                R.color.component_theme_color,
                                null
                            )
                        )
                        base.tvPrice.setBackgroundResource(R.drawable.bg_member_product_able)
                    }
                    // Both unreceived cases show the same "兑换" label; only the colour and
                    // background tell them apart.
                    base.tvPrice.setText("兑换")
                }

            }
        }
    }
}
