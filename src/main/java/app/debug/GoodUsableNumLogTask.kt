/*
 * Fetches the usable-goods count from the stock repository and logs whatever comes back, null
 * included.
 */
package app.debug

import app.service2.log.LogFactory
import app.stock.repo.StockRepository

/**
 * 测试代码
 */
class GoodUsableNumLogTask
{
    suspend fun execute()
    {
        val resp = StockRepository.getGoodUsableNum()
        LogFactory.scoped("vision:").printer.log("", "goodUsableNum=[$resp]", null)
    }
}
