/*
 * View model that fetches a page of goods and one good's info from StockRepository in
 * viewModelScope coroutines. It posts the results to LiveData.
 */
package app.draw.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calrinex.mvvm.base.BaseViewModel
import app.stock.repo.StockRepository
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.GoodsInfoResp
import com.dn.stock.http.resp.PageResp
import kotlinx.coroutines.launch

class DrawHomeModel : BaseViewModel() {

    val pageList by lazy {
        MutableLiveData<PageResp<CategoryLabelVo>>()
    }

    val goodsInfo = MutableLiveData<GoodsInfoResp>()

    fun fetchGoodsInfo(goodsId: String) {
        viewModelScope.launch {
            val resp = StockRepository.getGoodsInfo(goodsId)
            // A null response is dropped, so observers keep the last info.
            if (resp != null) {
                goodsInfo.postValue(resp)
            }
        }
    }

    fun fetchGoodsList(currPage: Int, pageSize: Int) {
        viewModelScope.launch {
            val resp = StockRepository.getCategoryLabelPage("popular_this_week", currPage, pageSize)
            // The page result is posted even when it is null, unlike goodsInfo. The category is
            // always popular_this_week.
            pageList.postValue(resp)
        }
    }
}
