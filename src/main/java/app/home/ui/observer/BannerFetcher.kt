/*
 * Fetches the video banner group and posts it to the home view model, wrapping each returned block
 * in a banner item.
 */
package app.home.ui.observer

import app.home.item.BannerItem
import app.stock.repo.StockRepository

class BannerFetcher(private val mViewModel: VideoHomeViewModel) {

    suspend fun fetch() {
        val resp = StockRepository.getGroupList("video_banner")
        // A null response or a null data list posts nothing, so observers keep the previous
        // banners.
        if (resp != null) {
            val dataList = resp.dataList
            if (dataList != null) {
                val bannerList = ArrayList<BannerItem>()
                dataList.forEach { blockVo ->
                    bannerList.add(BannerItem(blockVo))
                }
                mViewModel.bannerList.postValue(bannerList)
            }
        }
    }

}
