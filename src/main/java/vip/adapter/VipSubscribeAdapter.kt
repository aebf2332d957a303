/*
 * Renders each CommodityEntity as a subscription option with a tag, content, either a gift feature
 * or a price with a struck-through original price, a per-unit price, and selection-dependent
 * colors and backgrounds. The per-unit text comes from showPrice when present, otherwise from
 * dividing the price by a day count for the expiration type.
 */
package vip.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding.TextStatsBaseBinding
import com.dn.picture.R
import pay.model.CommodityEntity
import java.math.BigDecimal
import java.math.RoundingMode

class VipSubscribeAdapter : BaseQuickAdapter<CommodityEntity, BaseDataBindingHolder<TextStatsBaseBinding>>(R.layout.item_vip_subscribe) {

    /**
     * Index into data that drives the highlight here; selectedItem returns null when it is out of
     * range.
     */
    var selectedPos = 0

    override fun convert(holder: BaseDataBindingHolder<TextStatsBaseBinding>, item: CommodityEntity) {
        val dataBinding: TextStatsBaseBinding? = holder.dataBinding
        dataBinding?.let { binding ->
            val selectedPosition = holder.adapterPosition
            val isPermanent = item.isPermanent
            // A positive firstPrice wins over price; e.g. firstPrice 0 and price 68 gives 68.
            val price = if (item.firstPrice > 0f) item.firstPrice else item.price
            binding.tag.text = item.tag //标签

            binding.content.text = item.content
            val feature: String? = item.feature//赠送权益

            when {
                // With a feature, the price view is hidden and originPrice shows the feature text
                // without a strike-through.
                feature.isNullOrEmpty().not() -> {
                    //有赠送权益
                    binding.price.visibility = View.GONE
                    binding.originPrice.text = item.feature
                }

                else -> {
                    //无赠送权益
                    binding.price.visibility = View.VISIBLE
                    binding.price.text = if (isPermanent) "无限期" else "￥${price}"
                    binding.originPrice.text = SpannableString(item.originPriceTxt).apply {
                        //添加中划线
                        setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            item.showPrice.let {
                if (it.isNotEmpty()){//不为空，直接使用
                    // A value such as "9.9/day" splits into two parts, so the unit price is "9.9"
                    // and the period unit is shown; any other part count hides the period unit.
                    val split = it.split("/")
                    if (split.isNotEmpty())
                        binding.priceInUnit.text = split[0]
                    binding.periodUnit.visibility = if (split.size == 2) View.VISIBLE else View.GONE
                }else{
                    // Permanent items show the regular price, not firstPrice.
                    binding.priceInUnit.text = if (isPermanent) item.price.toString() else {
                        // The divisor turns the price into a per-day figure; e.g. 68 with "year"
                        // gives 68/365 ≈ 0.186, rounded HALF_UP to one decimal as 0.2. Unknown
                        // types divide by 1.
                        val privateDivisor = when (item.expirationType) {
                            "week" -> BigDecimal(7)
                            "year" -> BigDecimal(365)
                            "season" -> BigDecimal(90)
                            "permanent" -> BigDecimal(1)
                            else -> BigDecimal(1)
                        }
                        // Building from the number's text keeps its printed digits, so 9.9 becomes
                        // exactly 9.9 before dividing.
                        BigDecimal(price.toString()).divide(privateDivisor, 1, RoundingMode.HALF_UP)
                            .toString()
                    }
                    binding.periodUnit.visibility = if (isPermanent) View.GONE else View.VISIBLE
                }
            }
            // Rows are restyled by comparing adapter position with selectedPos, which takes effect
            // only when a row is rebound.
            val selected = selectedPos == selectedPosition


            binding.priceInUnit.setTextColor(ContextCompat.getColor(binding.priceInUnit.context, if (selected) R.color.component_dark_theme_color else R.color.color_vip_price_txt))
            binding.priceUnit.setTextColor(ContextCompat.getColor(binding.priceUnit.context, if (selected) R.color.component_dark_theme_color else R.color.color_vip_price_txt))
            binding.periodUnit.setTextColor(ContextCompat.getColor(binding.periodUnit.context, if (selected) R.color.component_dark_theme_color else R.color.color_vip_price_txt))

            binding.tag.setBackgroundResource(if (selected) R.drawable.shape_bg_vip_subscribe_tag_sel else R.drawable.shape_bg_vip_subscribe_tag_nor) //标签
            binding.cover.setBackgroundResource(if (selected) R.drawable.shape_bg_vip_subscribe_sel else R.drawable.shape_bg_vip_subscribe_nor)
        }
    }

    // 给选中位置item返回对应实体
    fun selectedItem(): CommodityEntity? = data.getOrNull(selectedPos)
}
