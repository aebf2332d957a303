/*
 * Fetches goods info for a code from the stock repository and posts it to the loading view model's
 * LiveData.
 */
package app.face

import app.stock.repo.StockRepository

class FetchGoodsInfoCoroutine(private val goodsCode: String, private val viewModel: PicLoadingViewModel) {
    suspend fun run() {
        StockRepository.getGoodsInfo(goodsCode).let {
            viewModel.goodsInfoLiveData.postValue(it)
        }
    }
}
