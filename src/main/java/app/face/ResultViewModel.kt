/*
 * Holds the result screen's state: the current result URL, labels copied once from ShoppingState,
 * a use-check response, and an insertion-ordered map from good id to URL.
 */
package app.face

import androidx.lifecycle.MutableLiveData
import com.calrinex.mvvm.base.BaseViewModel
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.GoodUseCheckResp
import home.config.ShoppingState

class ResultViewModel : BaseViewModel() {
    val resultUrl = MutableLiveData<String>()

    val labelList = MutableLiveData<List<CategoryLabelVo>>(ShoppingState.categoryLabels.toList())

    val useCheckResult = MutableLiveData<GoodUseCheckResp?>()

    val urlMap: MutableMap<String, String> by lazy { LinkedHashMap<String, String>() }

    fun applySelection() {
        val url = ShoppingState.selectedGoodsName ?: return
        resultUrl.postValue(url)
        if (ShoppingState.isPictureMode) {
            // With no selected label, the URL is still posted but not cached.
            urlMap[ShoppingState.selectedLabel?.goodId ?: return] = url
        }
    }

    /**
     * Yields an empty string when no value is set or the read throws.
     */
    fun getResultUrl() = try {
        resultUrl.value
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    } ?: ""
}
