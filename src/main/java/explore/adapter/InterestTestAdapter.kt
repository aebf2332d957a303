/*
 * Binds each answer option's text into a data-binding item and styles it by selection. The row
 * whose adapter position equals selectedPosition gets the selected text color on the current tab's
 * secondary color. Every other row gets the default text color on a fixed background, both shapes
 * using the same drawable.
 */
package explore.adapter

import app.data.entity.QuestionSubEntity
import app.databinding.TestItemBaseBinding
import app.service2.modular.base.ModularBase
import app.ui.util.setShapeBackground
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.R
import home.config.ShoppingState
import androidx.core.content.res.ResourcesCompat

class InterestTestAdapter : BaseQuickAdapter<QuestionSubEntity, BaseDataBindingHolder<TestItemBaseBinding>>(R.layout.item_explore_interesting_test) {

    /**
     * Position of the highlighted option. Null leaves every row unselected. Assigning it does not
     * rebind any rows by itself.
     */
    var selectedPosition: Int? = null

    override fun convert(holder: BaseDataBindingHolder<TestItemBaseBinding>, item: QuestionSubEntity) {
        holder.dataBinding?.apply {
            textView.text = item.questionItem
            // For example, with selectedPosition 2 only the third row takes the else branch.
            if (holder.adapterPosition != selectedPosition) {
                textView.setTextColor(ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_b8000000, null))
                textView.setShapeBackground(R.drawable.shape_home_interest_8, ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_fff3f3f3, null))
            } else {
                textView.setTextColor(ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_ffffff, null))
                textView.setShapeBackground(R.drawable.shape_home_interest_8, ShoppingState.currentTab.secondaryColor)
            }
        }
    }
}
