package app.vip.ui.state

import androidx.lifecycle.MutableLiveData
import app.home2.banner.BannerItem
import com.calrinex.mvvm.base.BaseViewModel

class ExploreViewModel : BaseViewModel() {
    /**
     * The LiveData is created only when lazyData.value is first read.
     */
    val lazyData = lazy { MutableLiveData<Any>() }
    val exploreItems = MutableLiveData<List<BannerItem>>()
    val loading = MutableLiveData<Boolean>()
    val titles = MutableLiveData<List<String>>()

    fun showLoading() {
        // Skips a repeat post while loading is already shown. A post that has not been delivered
        // yet is not seen here.
        if (loading.value == true) {
            return
        }
        loading.postValue(true)
    }

    fun hideLoading() {
        loading.postValue(false)
    }
}
