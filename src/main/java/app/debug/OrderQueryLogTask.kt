/*
 * Queries the stock repository for the debug activity's current unified order and logs the
 * response.
 */
package app.debug

import app.service2.log.LogFactory
import app.stock.repo.StockRepository
import com.dn.sharingan.DebugMainActivity

class OrderQueryLogTask(
    private val activity: DebugMainActivity
) {

    suspend fun execute() {
        val order = activity.unifiedOrder
        // Without an order, nothing is queried.
        order ?: return
        val resp = StockRepository.queryOrder(order.outTradeNo)
        LogFactory.scoped("vision:").printer.log("", "getOrderList=[$resp]", null)
    }

}
