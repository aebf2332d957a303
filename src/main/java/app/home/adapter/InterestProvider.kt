/*
 * Adapter for the interest cards nested in HomePageAdapter's type 4 rows; each card shows the
 * subject's test title and takes its colors and background image from an ExploreStyle chosen by
 * position.
 */
package app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.ui.util.setShapeBackground
import com.dn.picture.R
import home.config.ExploreStyle
import app.data.entity.SubjectEntity
import app.databinding.CardInfoBinding

class InterestProvider(data: MutableList<SubjectEntity>? = null) :
    BaseQuickAdapter<SubjectEntity, BaseDataBindingHolder<CardInfoBinding>>(R.layout.item_type_home_page_interest, data) {

    init {
        // Registering this view lets taps on it reach the child click listener HomePageAdapter
        // sets.
        addChildClickViewIds(R.id.tv_interest_start_test)
    }

    override fun convert(holder: BaseDataBindingHolder<CardInfoBinding>, item: SubjectEntity) {
        holder.dataBinding?.run {
            subtitleText.text = item.testTitle
            // The style follows adapterPosition, not the item, so moving cards changes their
            // colors.
            val style = ExploreStyle.fromIndex(holder.adapterPosition)
            cardView.setCardBackgroundColor(style.primaryColor)
            coverImage.setImageResource(style.listBgRes)

            titleText.setShapeBackground(R.drawable.shape_home_interest_30, style.secondaryColor)
        }
    }

}
