/*
 * Draws a horizontal row of task steps. Each cell has left and right connector bars, a points
 * badge or a done icon, a title and an optional subtitle. The adapter position decides which
 * connectors show, so the row reads as one joined line. The task's status picks colours and
 * whether the badge or the done icon is visible.
 */
package member.subscribe

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R
import member.vo.TaskProgressVo
import app.databinding.ProgressBaseBinding
import app.service2.log.LogBuilder

/**
 * Items must be TaskProgressVo; the unchecked cast throws for anything else.
 */
class TaskProductAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ProgressBaseBinding>>(R.layout.item_rv_task) {
    override fun convert(holder: BaseDataBindingHolder<ProgressBaseBinding>, item: Any) {
        val holder1 = holder as BaseDataBindingHolder<*>
        val progress = item as TaskProgressVo
        val position = holder1.adapterPosition
        val binding = holder1.dataBinding
        if (binding != null) {
            binding as ProgressBaseBinding
            // The first cell hides its left bar and the last cell hides its right bar. With a
            // single item, position 0 also equals itemCount - 1, but the first branch wins, so
            // that lone cell keeps its right bar.
            if (position == 0) {
                binding.progressLeft.visibility = View.INVISIBLE
                binding.progressRight.visibility = View.VISIBLE
            } else if (position == itemCount - 1) {
                binding.progressLeft.visibility = View.VISIBLE
                binding.progressRight.visibility = View.INVISIBLE
            } else {
                binding.progressLeft.visibility = View.VISIBLE
                binding.progressRight.visibility = View.VISIBLE
            }
            // Status 0 is not done and 2 is done. Status 1 colours the connectors and badge in the
            // theme colour and the title in the done colour. Any other status changes nothing in
            // this block.
            when (progress.status) {
                0 -> {
                    binding.progressLeft.setBackgroundResource(R.color.member_task_no_done)
                    binding.progressRight.setBackgroundResource(R.color.member_task_no_done)
                    binding.tvProgress.setTextColor(context.getColor(R.color.member_task_no_done_point))
                    binding.tvProgress.setBackgroundResource(R.drawable.bg_progress_no_done)
                    binding.tvProgress.visibility = View.VISIBLE
                    binding.ivDone.visibility = View.INVISIBLE
                    binding.tvProgress.text =
                        LogBuilder.prefix('+').append(progress.taskInfo.points).toString()
                    binding.tvTitle.setTextColor(context.getColor(R.color.member_task_desc_no_done))
                }
                1 -> {
                    binding.progressLeft.setBackgroundResource(R.color.component_theme_color)
                    binding.progressRight.setBackgroundResource(R.color.component_theme_color)
                    binding.tvProgress.setTextColor(context.getColor(R.color.component_theme_color))
                    binding.tvProgress.setBackgroundResource(R.drawable.bg_progress_done)
                    binding.tvProgress.visibility = View.VISIBLE
                    binding.ivDone.visibility = View.INVISIBLE
                    binding.tvProgress.text =
                        LogBuilder.prefix('+').append(progress.taskInfo.points).toString()
                    binding.tvTitle.setTextColor(context.getColor(R.color.member_task_desc_done))
                }
                // Status 2 hides the badge and does not touch its text or colours, so they keep
                // values from an earlier bind of this holder.
                2 -> {
                    binding.progressLeft.setBackgroundResource(R.color.component_theme_color)
                    binding.progressRight.setBackgroundResource(R.color.component_theme_color)
                    binding.tvProgress.visibility = View.INVISIBLE
                    binding.ivDone.visibility = View.VISIBLE
                    // A done task's title uses the same colour as status 0, unlike status 1.
                    binding.tvTitle.setTextColor(context.getColor(R.color.member_task_desc_no_done))
                }
            }
            // The title text always comes from descStatus, whatever the status; only its colour
            // follows the status.
            binding.tvTitle.text = progress.descStatus
            // The subtitle is collapsed when empty, so an empty string takes no space in the cell.
            binding.tvSubTitle.visibility =
                if (progress.subTitle.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvSubTitle.text = progress.subTitle
        }
    }
}
