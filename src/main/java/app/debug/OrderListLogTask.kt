/*
 * Fetches the order list from the stock repository and logs the response, null included, under
 * "vision:".
 */
package app.debug

import app.service2.log.LogFactory
import app.stock.repo.StockRepository

/**
 * 测试代码
 */
class OrderListLogTask
{
    suspend fun execute()
    {
        val resp = StockRepository.getOrderList()
        LogFactory.scoped("vision:").printer.log("", "getOrderList=[$resp]", null)
    }
}
