/*
 * Runs StockRepository.transferImage for this effect and the label's good id on the IO dispatcher,
 * then caches the returned URL in the view model's urlMap and posts it to resultUrl. A failed call
 * is printed and changes nothing.
 */
package app.face

import app.stock.repo.StockRepository
import com.dn.stock.http.resp.CategoryLabelVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class FetchImageEffectCoroutine2(
    private val scope: CoroutineScope,
    private val effectId: String,
    private val label: CategoryLabelVo,
    private val viewModel: ResultViewModel,
) {
    suspend fun run() {
        val resp = scope.async(Dispatchers.IO) {
            StockRepository.transferImage(effectId, label.goodId)
        }
        runCatching { resp.await() }
            .onFailure { it.printStackTrace() }
            .getOrNull()?.also { resp ->
                viewModel.urlMap[label.goodId] = resp.url
                // Posts the value read back from the map under this good id, which is the URL just
                // stored.
                viewModel.resultUrl.postValue(viewModel.urlMap[label.goodId])
            }
    }
}
