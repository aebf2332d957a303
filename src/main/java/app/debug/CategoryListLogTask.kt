/*
 * Fetches the image-type category list from the stock repository and logs it under the "vision:"
 * scope; a null result logs nothing.
 */
package app.debug

import app.service2.log.LogFactory
import app.stock.repo.StockRepository
import com.dn.stock.http.req.CategoryTypeEnum

/**
 * 测试代码
 */
class CategoryListLogTask
{
    suspend fun execute()
    {
        val shufaType = CategoryTypeEnum.IMAGE
        val categoryList = StockRepository.getCategoryList(categoryType = shufaType) ?: return

        LogFactory.scoped("vision:").printer.log("", "获取一级分类: [$categoryList]", null)
    }
}
