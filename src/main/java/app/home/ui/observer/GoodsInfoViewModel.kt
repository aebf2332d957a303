/*
 * Holds the fetched goods details as live data, filled by the goods info coroutine.
 */
package app.home.ui.observer

import androidx.lifecycle.MutableLiveData
import com.calrinex.mvvm.base.BaseViewModel
import com.dn.stock.http.resp.GoodsInfoResp

class GoodsInfoViewModel : BaseViewModel() {
    val goodsInfo = MutableLiveData<GoodsInfoResp>()
}
