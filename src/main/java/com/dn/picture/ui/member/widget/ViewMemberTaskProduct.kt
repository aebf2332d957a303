/*
 * Shows a list of TaskProgressVo items in effectList, plus a confirm button (titleText) and two
 * text fields, all inflated from view_member_task. setData fills the adapter, the setters change
 * the texts, the visibility of secondText and the button's look, and setOnClickListener stores the
 * callback that the button's click handler calls. The handler reads the adapter's data at click
 * time, so it always works on the list from the latest setData.
 */
package com.dn.picture.ui.member.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.service2.modular.base.ModularBase
import base.recycler.decoration.SpaceItemDecoration
import com.dn.picture.R
import app.util.CoroutineUtils
import app.databinding.EffectListBinding
import member.subscribe.TaskProductAdapter
import member.vo.TaskProgressVo

class ViewMemberTaskProduct @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: EffectListBinding

    private val adapterLazy = CoroutineUtils.createLazy(AdapterFactory)
    private val adapter by adapterLazy

    /**
     * Stays null until setOnClickListener is called, and button clicks before that do nothing.
     */
    private var clickListener: ((TaskProgressVo) -> Unit)? = null

    init {
        val inflate = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflate, R.layout.view_member_task, this, true)
        binding.effectList.adapter = adapter
        // dp -> px
        binding.effectList.addItemDecoration(
            SpaceItemDecoration(
                5,
                (0.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt(),
                0,
                false
            )
        )

        // Picks the first task, in list order, whose status is not 2 and passes it to
        // clickListener. If the list is empty or every task has status 2, nothing is called. For
        // statuses [2, 0, 1], the second task is passed.
        binding.titleText.setOnClickListener {
            val waitingReward = adapter.data.find { (it as TaskProgressVo).status != 2 }
            waitingReward?.let {
                clickListener?.invoke(it as TaskProgressVo)
            }
        }
    }

    fun setConfirmText(text: String) {
        binding.titleText.text = text
    }

    fun setSubTitle(title: String) {
        binding.firstText.text = title
    }

    fun setTitleVisible(isVisible: Boolean) {
        // GONE removes secondText from the layout entirely instead of leaving an empty gap.
        binding.secondText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setData(list: List<TaskProgressVo>) {
        adapter.setList(list)
    }

    fun setOnClickListener(listener: (TaskProgressVo) -> Unit) {
        // Overwrites any earlier callback; only the latest one is invoked by the button.
        clickListener = listener
    }

    /**
     * This only swaps the button's background and text colour. The click handler stays attached in
     * both states, so a button styled as disabled still invokes clickListener.
     */
    fun setConfirmEnable(isEnable: Boolean) {
        if (isEnable) {
            binding.titleText.setBackgroundResource(R.drawable.shape_pic_confirm_btn_large)
            binding.titleText.setTextColor(context.getColor(R.color.color_button_text))
        } else {
            binding.titleText.setBackgroundResource(R.drawable.bg_member_task_tomorrow)
            binding.titleText.setTextColor(context.getColor(R.color.member_task_no_done_point))
        }
    }

    /**
     * Supplies the TaskProductAdapter to createLazy and holds no state.
     */
    private object AdapterFactory : () -> TaskProductAdapter {

        override fun invoke(): TaskProductAdapter {
            return TaskProductAdapter()
        }
    }
}
