/*
 * Looks up the subject by resultId and posts a cover drawable chosen by its imageId. Ids 1 to 7 do
 * not map to the drawables in numeric order; a missing subject or any other id posts null.
 */
package app.vip.ui.state

import app.data.DaoProvider
import com.dn.picture.R

/**
 * 关键代码：获取数据
 */
fun fetchImageIdCoroutine(resultId: Long, viewModel: InterestResultViewModel) {
    val entity = DaoProvider.subjectDaoLazy.value.query(resultId)
    viewModel.imageId.postValue(
        when (entity?.imageId) {
            1 -> R.drawable.img_explore_test_cover_01
            2 -> R.drawable.img_explore_test_cover_07
            3 -> R.drawable.img_explore_test_cover_02
            4 -> R.drawable.img_explore_test_cover_03
            5 -> R.drawable.img_explore_test_cover_06
            6 -> R.drawable.img_explore_test_cover_05
            7 -> R.drawable.img_explore_test_cover_04
            else -> null
        }
    )
}
