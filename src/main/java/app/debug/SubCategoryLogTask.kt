/*
 * Calls getCategoryLabelPage with a fixed category name, 1 and 10, and logs the result unless it
 * is null.
 */
package app.debug

import app.service2.log.LogFactory
import app.stock.repo.StockRepository

class SubCategoryLogTask
{
    suspend fun execute()
    {
        val stockRepository = StockRepository
        // 获取二级 分类详情列表
        val rep = stockRepository.getCategoryLabelPage("AI发型师", 1, 10) ?: return
        LogFactory.scoped("vision:").printer.log("", "获取二级分类: [$rep]", null)
    }
}
