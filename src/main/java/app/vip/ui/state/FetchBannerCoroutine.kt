/*
 * Runs on the IO dispatcher: fetches the "test_banner" group, wraps each data entry in a
 * BannerItem and posts the list to exploreItems. A null group or an empty list posts nothing.
 */
package app.vip.ui.state

import app.home.item.BannerItem
import app.stock.repo.StockRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 关键代码：获取数据
 */
suspend fun fetchBannerCoroutine(viewModel: ExploreViewModel) = withContext(Dispatchers.IO) {
    val groupGoodsVO = StockRepository.getGroupList("test_banner")
    groupGoodsVO?.also { vo ->
        if (!vo.dataList.isNullOrEmpty()) {
            val items = mutableListOf<BannerItem>()
            vo.dataList.forEach {
                items.add(BannerItem(it))
            }
            viewModel.exploreItems.postValue(items)
        }
    }
}
