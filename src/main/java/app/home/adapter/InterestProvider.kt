package app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.util.setShapeBackground
import com.dn.picture.R
import home.config.ExploreStyle
import app.data.entity.SubjectEntity
import app.databinding.CardInfoBinding

class InterestProvider(data: MutableList<SubjectEntity>? = null) :
    BaseQuickAdapter<SubjectEntity, BaseViewHolder>(R.layout.item_type_home_page_interest, data) {

    init {
        a(R.id.tv_interest_start_test)
    }

    override fun convert(holder: BaseViewHolder, item: SubjectEntity) {
        (holder as BaseDataBindingHolder<CardInfoBinding>).dataBinding?.run {
            subtitleText.text = item.testTitle
            // The style follows the adapter position, not the subject, so a subject that moves
            // takes the style of its new position.
            val style = ExploreStyle.fromPosition(holder.adapterPosition)
            cardView.setCardBackgroundColor(style.primaryColor)
            coverImage.setImageResource(style.listBgRes)

            // The button is tinted with the secondary colour of the same style, so it matches the
            // card colour set above.
            tvInterestStartTest.setShapeBackground(R.drawable.shape_home_interest_30, style.secondaryColor)
        }
    }

}
