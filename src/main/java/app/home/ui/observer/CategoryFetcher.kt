/*
 * Fetches the video category list and posts a copy of it to the home view model; a null result
 * posts nothing.
 */
package app.home.ui.observer

import app.stock.repo.StockRepository
import com.dn.stock.http.req.CategoryTypeEnum

class CategoryFetcher(
    private val mViewModel: VideoHomeViewModel
) {

    suspend fun fetch() {
        val list = StockRepository.getCategoryList(CategoryTypeEnum.VIDEO)
        if (list != null) {
            mViewModel.categoryList.postValue(list.toList())
        }
    }

}
