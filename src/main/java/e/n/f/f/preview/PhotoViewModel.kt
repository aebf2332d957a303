/*
 * Holds the image-category list as LiveData and loads it from StockRepository inside the view
 * model's launch; a null repository result leaves the previous value in place.
 */
package e.n.f.f.preview

import androidx.lifecycle.MutableLiveData
import app.stock.repo.StockRepository
import com.dn.stock.http.req.CategoryTypeEnum
import com.dn.stock.http.resp.CategoryVo
import com.calrinex.mvvm.base.BaseViewModel

class PhotoViewModel : BaseViewModel() {
    val categories = MutableLiveData<List<CategoryVo>>()

    /** Loads the image categories into [categories] (the first-week page's preview). */
    fun fetchData() = launch {
        StockRepository.getCategoryList(CategoryTypeEnum.IMAGE)?.let { categories.value = it }
    }
}
