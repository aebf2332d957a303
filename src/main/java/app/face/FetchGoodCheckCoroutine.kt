/*
 * Asks the stock repository whether a good can be used and posts its answer, null included, to
 * useCheckResult.
 */
package app.face

import app.stock.repo.StockRepository
import com.dn.stock.http.resp.GoodUseCheckResp

internal class FetchGoodCheckCoroutine(
    private val goodsId: Long,
    private val resultViewModel: ResultViewModel
) {

    suspend fun execute() {
        val goodUseCheckResp: GoodUseCheckResp? = StockRepository.checkGoodUse(goodsId)
        resultViewModel.useCheckResult.postValue(goodUseCheckResp)
    }
}
