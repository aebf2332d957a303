/*
 * Keeps the shopping flow's current selections in one process-wide object. They are read when a
 * goods id must be resolved and when navigating back to a home tab.
 */
package home.config

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.CategoryVo
import com.dn.stock.http.resp.GoodsAscribeResp
import com.dn.stock.http.resp.WorksResp

object ShoppingState {
    enum class Mode(
        val id: Int,
        val label: String
    ) {
        Picture(1, "picture"), Video(2, "video")
    }

    var selectedGoodsId: String? = null
    var selectedGoodsName: String? = null
    var mode: Mode = Mode.Picture
    var selectedCategory: CategoryVo? = null


    var categoryLabels: List<CategoryLabelVo> = emptyList()

    //视频用选中的风格
    var selectedLabel: CategoryLabelVo? = null

    var selectedGoodsAscribe: GoodsAscribeResp? = null

    var currentTab: ExploreStyle = ExploreStyle.fromIndex(0)


    val visibleLiveData = MutableLiveData<Boolean>(false)

    /**
     * Video mode uses selectedLabel.goodId and picture mode uses selectedCategory.appGoodsId, each
     * falling back to worksItem.goodId and then 0. For example, in Video mode with label goodId
     * "abc" and works goodId "42", toLongOrNull fails on the first and the result is "42". With
     * both missing, the result is "0".
     */
    fun resolveGoodsId(worksItem: WorksResp?): String {
        val goodsId = when {
            Mode.Video == mode -> {
                selectedLabel?.goodId?.toLongOrNull() ?: run {
                    worksItem?.goodId?.toLongOrNull()
                } ?: 0L
            }
            isPictureMode -> {
                selectedCategory?.appGoodsId ?: run {
                    worksItem?.goodId?.toLongOrNull()
                } ?: 0L
            }
            else -> 0L
        }
        return goodsId.toString()
    }


    val isPictureMode get() = Mode.Picture == mode

    fun navigateToHomeTab(context: Context, tab: Int) {
        ARouter.getInstance().build("/app/main")
            .withInt("home_tab", tab)
            .navigation(context)
    }
}
