/*
 * Binds each title string to a row whose icon is picked by adapter position. The row is styled as
 * selected or unselected by comparing that position with selectedPos, changing the marker views,
 * icon visibility and title color.
 */
package vip.adapter

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding.SelectIconBinding
import app.service2.modular.base.ModularBase
import com.dn.picture.R

class VipRightAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<SelectIconBinding>>(R.layout.item_vip_right_two) {

    /**drawable 对应 会员权益list **/
    private val selectImgs = arrayListOf(R.drawable.ic_member_versatile_photos,
        R.drawable.ic_member_ai_anime,
        R.drawable.ic_member_fun_gameplay,
        R.drawable.ic_member_intelligent_beauty)

    /**被选中的position **/
    var selectedPos = 0

    override fun convert(holder: BaseDataBindingHolder<SelectIconBinding>, item: String) {
        val dataBinding: SelectIconBinding? =
            holder.dataBinding
        dataBinding?.let { binding ->
            val selectedPosition = holder.adapterPosition
            // The icon is looked up in selectImgs by adapter position, so every bound position
            // must be below that list's size of four, or the lookup throws.
            binding.iconView.setImageResource(selectImgs[selectedPosition])//图片显示
            binding.titleView.text = item
            // selectedPos is read only here during binding, so changing it shows only after the
            // affected rows are rebound.
            if (selectedPos == selectedPosition) {
                //被选中
                binding.selectedView.visibility = View.VISIBLE
                binding.unselectedView.visibility = View.INVISIBLE
                binding.iconView.visibility = View.VISIBLE

                binding.titleView.textSize = 12f
                binding.titleView.setTextColor(
                    ResourcesCompat.getColor(ModularBase.app.resources,
                        R.color.component_theme_color,
                        null))
            } else {

                binding.selectedView.visibility = View.INVISIBLE
                binding.unselectedView.visibility = View.VISIBLE
                // GONE rather than INVISIBLE removes the icon's space on unselected rows, while
                // the selected row shows it.
                binding.iconView.visibility = View.GONE
                binding.titleView.textSize = 12f
                binding.titleView.setTextColor(
                    ResourcesCompat.getColor(ModularBase.app.resources,
                        R.color.color_5c000000,
                        null))
            }
        }
    }
}
