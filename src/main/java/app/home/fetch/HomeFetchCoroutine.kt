/*
 * Loads the home screen on the IO dispatcher. It starts seven group lookups from StockRepository
 * at the same time and waits for all of them. Each result that is present and has enough data
 * becomes list items. The banner group is posted on its own to interestTests. The other groups are
 * added in a fixed order, then the item from fetchInterestTestLimit goes last, and the whole list
 * is posted to records.
 */
package app.home.fetch

import app.home.item.BannerItem
import app.home.item.FuncItem
import app.home.item.GoodsPairItem
import app.home.item.GroupTitleItem
import app.stock.repo.StockRepository
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * 拉取首页数据
 */
internal suspend fun HomeViewModel.fetchHomeData() {
    withContext(Dispatchers.IO) {
        val resultList = mutableListOf<MultiItemEntity>()
        try {
            // Every request starts before any await, so all seven run together. A failure in any
            // of them comes out at awaitAll, and none of the code below it runs.
            val savedBannerDeferred = async { StockRepository.getGroupList("home_banner") }
            val savedFunTwoDeferred = async { StockRepository.getGroupList("home_PalaceformA") }
            val savedFuncListDeferred =
                async { StockRepository.getGroupList("home_PalaceformB") }
            val savedTagADeferred = async { StockRepository.getGroupList("home_recommendA") }
            val savedTagBDeferred = async { StockRepository.getGroupList("home_recommendB") }
            val savedTagCDeferred = async { StockRepository.getGroupList("home_recommendC") }
            val savedTagDDeferred = async { StockRepository.getGroupList("home_recommendD") }
            // Once awaitAll returns, each later await hands back the stored result without
            // suspending.
            listOf(
                savedBannerDeferred, savedFunTwoDeferred, savedFuncListDeferred,
                savedTagADeferred, savedTagBDeferred, savedTagCDeferred, savedTagDDeferred
            ).awaitAll()

            //banner 单独发布，不放入列表
            savedBannerDeferred.await()?.dataList?.let {
                val items = it.map { item -> BannerItem(item) }
                interestTests.postValue(items)
            }

            //至少两个商品才显示
            savedFunTwoDeferred.await()?.dataList?.takeIf { it.size >= 2 }?.let {
                // Only the first two entries are used. A list of 5 makes one pair from items 0 and
                // 1 and drops the rest.
                resultList.add(GoodsPairItem(it[0], it[1]))
            }

            savedFuncListDeferred.await()?.dataList?.takeIf { it.isNotEmpty() }?.let {
                resultList.add(FuncItem(it.toList()))
            }

            // The four recommend groups follow one pattern. A null group or an empty dataList adds
            // no section, so 0 to 4 titled sections appear, in A–D order.
            savedTagADeferred.await()?.let { vo ->
                vo.dataList?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                    resultList.add(GroupTitleItem(vo.title, list.toList()))
                }
            }

            savedTagBDeferred.await()?.let { vo ->
                vo.dataList?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                    resultList.add(GroupTitleItem(vo.title, list.toList()))
                }
            }

            savedTagCDeferred.await()?.let { vo ->
                vo.dataList?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                    resultList.add(GroupTitleItem(vo.title, list.toList()))
                }
            }

            savedTagDDeferred.await()?.let { vo ->
                vo.dataList?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                    resultList.add(GroupTitleItem(vo.title, list.toList()))
                }
            }

            // This item is always added, even when every group above added nothing.
            resultList.add(fetchInterestTestLimit())
            records.postValue(resultList)
        } catch (e: Exception) {
            // Errors are only printed, so records is not updated.
            e.printStackTrace()
        }
    }
}
