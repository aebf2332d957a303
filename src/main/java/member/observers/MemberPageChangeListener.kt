/*
 * Restyles the member screen whenever a carousel page is selected: position 1 is the super page,
 * and every other position is the normal one. It swaps the background and shows the task, product
 * and ad views only on the normal page and the VIP product only on the super page. It also
 * recolours the benefit rows and logs a page-show event.
 */
package member.observers

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.forEachIndexed
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.dn.picture.R
import app.databinding.MemberBinding
import stat.base.PageType
import app.tracking.event.FunctionPageTracker
import app.vip.ui.VipGlobal

class MemberPageChangeListener(val fragment: MemberFragment) :
    ViewPager2.OnPageChangeCallback() {

    private val binding: MemberBinding
        get() = fragment.binding
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val isSuper = position == 1
        if (isSuper) {
            binding.clRoot.setBackgroundResource(R.drawable.bg_member_super)
        } else {
            binding.clRoot.setBackgroundResource(R.drawable.bg_member_normal)
        }
        val isCommon: Boolean = !isSuper
        binding.viewVideoTask.isVisible = isCommon
        binding.viewProduct.isVisible = isCommon
        binding.viewWorkTask.isVisible = isCommon
        binding.flAdContain.isVisible = isCommon
        binding.viewVipProduct.isVisible = isSuper
        // Icons are picked by the index of the outer row, not of the inner child
        (binding.viewRight.root as ViewGroup).forEachIndexed { index, firstChild ->
            (firstChild as? ViewGroup)?.forEachIndexed { _, childAt ->
                when (childAt) {
                    is ImageView -> {
                        // Row i takes icon i, so viewRight can hold no more rows than the four
                        // entries in each array.
                        childAt.setImageResource(if (isSuper) fragment.superIcons[index] else fragment.normalIcons[index])
                    }
                    is TextView -> {
                        childAt.setTextColor(
                            fragment.requireActivity()
                                .getColor(if (isSuper) R.color.member_super_text else R.color.pay_right_desc)
                        )
                    }
                }
            }
        }
        // Logged on every selection, with the VIP status strings read from the current
        // member-centre value, or empty when it is unset.
        FunctionPageTracker.trackFunctionPageShow(
            PageType.NUMBER_PAGE,
            param2 = if (position == 0) "normal" else "supreme",
            param7 = VipGlobal.memberCenter.value?.getVipStat() ?: "",
            param9 = VipGlobal.memberCenter.value?.toString() ?: "",
        )
    }
}
