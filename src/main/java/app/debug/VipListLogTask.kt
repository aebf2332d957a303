/*
 * Fetches the VIP list from the stock repository and logs the response, null included, under
 * "vision:".
 */
package app.debug

import app.service2.log.LogFactory
import app.stock.repo.StockRepository

/**
 * 测试代码
 */
class VipListLogTask
{
    suspend fun execute()
    {
        val resp = StockRepository.queryVipList()
        LogFactory.scoped("vision:").printer.log("", "queryVipList=[$resp]", null)
    }
}
