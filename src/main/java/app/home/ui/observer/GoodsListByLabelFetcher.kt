/*
 * Loads one page of videos for the category tab at a given position and appends it to that label's
 * cached list in the home view model. The category list must be loaded first. New items take their
 * like flag from the liked goods list. Then the page and page total go to the callback, and
 * finished is posted.
 */
package app.home.ui.observer

import e.n.f.f.m.entity.TabVideoEntity
import app.stock.repo.StockRepository

class GoodsListByLabelFetcher(
    private val mViewModel: VideoHomeViewModel,
    private val mPosition: Int,
    private val mPageNum: Int,
    private val mPageSize: Int,
    private val mResult: (List<TabVideoEntity>, Long) -> Unit
) {

    suspend fun fetch() {
        val categoryList = mViewModel.categoryList.value
        // No categories means no label, so nothing is fetched and the callback does not run.
        if (categoryList.isNullOrEmpty()) {
            return
        }
        val label = categoryList[mPosition].goodLabel
        val resp =
            StockRepository.getCategoryLabelPage(label, mPageNum, mPageSize)
        if (resp != null) {
            val labelList: MutableList<TabVideoEntity> =
                mViewModel.labelMap[label] ?: mutableListOf()
            val pendingListVo = ArrayList<TabVideoEntity>()
            resp.records.forEach { vo ->
                pendingListVo.add(TabVideoEntity(vo, false))
            }
            labelList.addAll(pendingListVo)
            mViewModel.labelMap[label] = labelList
            // 执行喜欢的对比操作
            val likeList = mViewModel.goodsList.value
            likeList?.forEach {
                pendingListVo.forEach { pendingData ->
                    if (pendingData.data.goodId == it.goodsId) {
                        // Status 1 means liked. The cached label list holds these same objects, so
                        // the flags show there too.
                        pendingData.isLike = (it.status == 1)
                    }
                }
            }
            val pages = resp.pageTotal
            mResult(pendingListVo, pages)
            mViewModel.finished.postValue(true)
        }
    }

}
