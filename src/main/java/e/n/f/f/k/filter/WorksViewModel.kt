/*
 * Loads one page of works through StockRepository inside launch and publishes it on worksLiveData.
 */
package e.n.f.f.k.filter

import androidx.lifecycle.MutableLiveData
import app.stock.repo.StockRepository
import com.dn.stock.http.resp.PageResp
import com.dn.stock.http.resp.WorksResp
import com.calrinex.mvvm.base.BaseViewModel

class WorksViewModel : BaseViewModel() {

    val worksLiveData by lazy { MutableLiveData<PageResp<WorksResp>>() }

    fun fetchWorksList(type: String, pageNum: Int, pageSize: Int) {
        launch {
            // A null result posts nothing, so observers keep the last page. postValue can be
            // called off the main thread.
            StockRepository.getWorksList(type, pageNum, pageSize)?.let {
                worksLiveData.postValue(it)
            }
        }
    }
}
