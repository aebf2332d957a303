/*
 * Creates an order through StockRepository, stores it in the activity's unifiedOrder property and
 * logs it under the "vision:" scope.
 */
package app.debug

import app.service2.log.LogFactory
import app.pay.channel.PayChannel
import app.stock.repo.StockRepository
import com.dn.sharingan.DebugMainActivity

internal suspend fun DebugMainActivity.orderList() {
    unifiedOrder = StockRepository.createOrder(2L, PayChannel.AliChannel, "exampleapp://platformapi/startapp")
    LogFactory.scoped("vision:").delegate.debug("", "getOrderList=[$unifiedOrder]", null)
}
