/*
 * Binds member-center data into two stacked cards: the item at adapter position 0 is styled as the
 * normal member card and the one at position 1 as the super member card. The position picks
 * entries from four two-entry resource arrays, so every bound position must be 0 or 1. The normal
 * card shows points and an upgrade button only at vipLevel 1. The super card text follows vipLevel
 * 1, 2 or 3. On both cards the button's clicks go to a SubscribeClickListener built with the super
 * flag and this adapter.
 */
package member.subscribe

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R
import com.dn.stock.http.resp.MemberCenterResp
import app.databinding.PointCardBinding

/** 会员中心的会员卡片 */
class MemberPagerAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<PointCardBinding>>(R.layout.item_member_card) {

    /**
     * Card backgrounds, indexed by adapter position: index 0 is the normal card and index 1 the
     * super card. The next three arrays follow the same order.
     */
    private val cardBackgrounds = arrayOf(
        R.drawable.bg_member_card,
        R.drawable.bg_member_card_super
    )
    private val cardLogos = arrayOf(
        R.drawable.ic_member_logo_normal,
        R.drawable.ic_member_logo_super
    )
    private val updateBackgrounds = arrayOf(R.drawable.bg_update_vip, R.drawable.bg_update_super)
    /**
     * Starting colours for the update button and the description. Both card branches below replace
     * the button colour again.
     */
    private val textColors =
        arrayOf(R.color.component_theme_color, R.color.member_super_text) // 字体颜色

    /**
     * The item is cast to MemberCenterResp without a check, so any other item type throws here.
     */
    override fun convert(holder: BaseDataBindingHolder<PointCardBinding>, item: Any) {
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding
        val position: Int = holder.adapterPosition
        val memberCenter = item as MemberCenterResp
        // Only the second card is the super card. Position 0 and every other position take the
        // normal-card path.
        val isSuper = position == 1
        if (binding != null) {
            val pointCardBinding = binding as PointCardBinding
            pointCardBinding.ivCardBg.setBackgroundResource(cardBackgrounds[position])
            pointCardBinding.ivLogo.setImageResource(cardLogos[position])
            pointCardBinding.tvUpdate.setBackgroundResource(updateBackgrounds[position])
            // This colour for tvUpdate is temporary: the normal branch resets it to the theme
            // colour and the super branch to member_super_update.
            pointCardBinding.tvUpdate.setTextColor(context.getColor(textColors[position]))
            pointCardBinding.tvDesc.setTextColor(context.getColor(textColors[position]))

            // 超级会员卡片隐藏积分相关视图
            pointCardBinding.tvPoint.visibility = if (isSuper) View.GONE else View.VISIBLE
            pointCardBinding.tvPointDesc.visibility = if (isSuper) View.GONE else View.VISIBLE
            pointCardBinding.pbPoint.visibility = if (isSuper) View.GONE else View.VISIBLE

            // The super description block is the reverse of the points views: it is visible only
            // on the super card.
            pointCardBinding.lnSuperDesc.visibility =
                if (isSuper) View.VISIBLE else View.GONE
            // Points text and progress are written on both cards, even when these views are
            // hidden. The progress bar takes the raw point count, with no scaling.
            pointCardBinding.tvPoint.text = memberCenter.points.toString()
            pointCardBinding.pbPoint.progress = memberCenter.points

            if (!isSuper) {
                pointCardBinding.tvTitle.text = context.getString(R.string.member_normal)
                pointCardBinding.tvDesc.text =
                    context.getString(R.string.member_normal_des, memberCenter.registerDay)
                pointCardBinding.tvUpdate.setTextColor(context.getColor(R.color.component_theme_color))
                pointCardBinding.tvUpdate.text = context.getString(R.string.member_update)
                // The normal card shows its upgrade button only at vipLevel 1; at any other level
                // it is gone.
                pointCardBinding.tvUpdate.visibility =
                    if (memberCenter.vipLevel == 1) View.VISIBLE else View.GONE
            } else {
                // The super card always shows its button, whatever the vipLevel.
                pointCardBinding.tvUpdate.visibility = View.VISIBLE
                pointCardBinding.tvTitle.text = context.getString(R.string.member_super)
                // Only levels 1, 2 and 3 set the description, button text, lock icon and super
                // text. Any other level leaves these views as the layout or an earlier bind of
                // this recycled holder left them.
                when (memberCenter.vipLevel) {
                    // 确认vip订购状态
                    1 -> {
                        pointCardBinding.tvDesc.text = context.getString(R.string.member_vip_on_open)
                        pointCardBinding.tvUpdate.text = context.getString(R.string.member_vip_to_open)
                        pointCardBinding.ivLock.visibility = View.VISIBLE
                        pointCardBinding.tvSuperDesc.text = context.getString(R.string.member_vip_lock)
                    }
                    2 -> {
                        pointCardBinding.tvDesc.text =
                            context.getString(R.string.member_vip_des, memberCenter.expireDate)
                        pointCardBinding.tvUpdate.text = context.getString(R.string.member_vip_to_open)
                        pointCardBinding.ivLock.visibility = View.GONE
                        pointCardBinding.tvSuperDesc.text =
                            context.getString(R.string.member_vip_experience)
                    }
                    3 -> {
                        pointCardBinding.tvDesc.text =
                            context.getString(R.string.member_vip_des, memberCenter.expireDate)
                        pointCardBinding.tvUpdate.text =
                            context.getString(R.string.member_vip_to_continue)
                        pointCardBinding.ivLock.visibility = View.GONE
                        pointCardBinding.tvSuperDesc.text = context.getString(R.string.member_vip_enjoy)
                    }
                }
                // This runs after the when, so the super button always ends with this colour for
                // every vipLevel.
                pointCardBinding.tvUpdate.setTextColor(context.getColor(R.color.member_super_update))
            }

            // 升级会员点击事件
            pointCardBinding.tvUpdate.setOnClickListener(SubscribeClickListener(isSuper, this))
        }
    }
}
