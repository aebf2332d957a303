package app.home.item

import androidx.annotation.DrawableRes
import app.data.entity.SubjectEntity
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Home list row (type 4): the interest tests. [subjects] is kept as given, so a list filled
 * after the row is made shows up on the next bind.
 */
class InterestItem(
    @DrawableRes val iconRes: Int,
    val title: String,
    val subjects: MutableList<SubjectEntity>
) : MultiItemEntity {
    override val itemType: Int get() = 4
}
