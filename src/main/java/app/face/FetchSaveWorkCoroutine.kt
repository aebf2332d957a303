/*
 * Saves the work with this id through StockRepository, suspending until the call returns.
 */
package app.face

import app.stock.repo.StockRepository

class FetchSaveWorkCoroutine(
    private val workId: Long,
) {
    suspend fun run() {
        StockRepository.saveWork(workId)
    }
}
