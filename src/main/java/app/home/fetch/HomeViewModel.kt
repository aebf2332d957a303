package app.home.fetch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DaoProvider
import app.data.entity.SubjectEntity
import app.home2.model.BannerItem
import app.home2.model.InterestItem
import app.service2.modular.base.ModularBase
import com.calrinex.mvvm.base.BaseViewModel
import com.dn.picture.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : BaseViewModel() {
    val interestTests = MutableLiveData<List<BannerItem>>()
    val records = MutableLiveData<List<com.chad.library.adapter.base.entity.MultiItemEntity>>()
    val loading = MutableLiveData<Boolean>()

    /**
     * The returned item's list is filled later on Dispatchers.Default, so it may still be empty
     * when this returns; at most limit subjects are added.
     */
    fun fetchInterestTestLimit(limit: Int = 3): InterestItem {
        val result = ArrayList<SubjectEntity>()
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                (DaoProvider.subjectDaoLazy.value.queryAll() as? MutableList<SubjectEntity>)
                    ?.takeIf { it.isNotEmpty() }
                    ?.apply { result.addAll(take(limit)) }
            }
        }

        return InterestItem(
            R.drawable.ic_interest,
            ModularBase.app.resources.getString(R.string.explore_interesting_test),
            result
        )
    }

    fun showLoading() {
        // Skips posting while loading is already true; value lags pending posts, so quick repeated
        // calls can still post twice.
        if (loading.value == true) return
        loading.postValue(true)
    }

    fun hideLoading() {
        loading.postValue(false)
    }
}
