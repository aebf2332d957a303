package app.home.fetch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DaoProvider
import app.data.entity.SubjectEntity
import app.home.item.BannerItem
import app.home.item.InterestItem
import app.service2.modular.base.ModularBase
import com.calrinex.mvvm.base.BaseViewModel
import com.dn.picture.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home feed's view model (route /vision_picture/tab/home): [loadHomeData] fetches the banner
 * ([interestTests]) and the rows of the list ([records]); while the banner runs
 * ([startBanner]/[stopBanner]) [bannerTurning] moves to the next banner item's key every
 * [BANNER_TURNING_MS].
 */
class HomeViewModel : BaseViewModel() {
    val interestTests = MutableLiveData<List<BannerItem>>()
    val records = MutableLiveData<List<com.chad.library.adapter.base.entity.MultiItemEntity>>()
    val loading = MutableLiveData<Boolean>()

    /** Key (hashCode) of the current banner item. */
    val bannerTurning = MutableLiveData<Int>()

    private var turningJob: Job? = null

    /** Fetches the banner and the list rows; see fetchHomeData. */
    fun loadHomeData() {
        viewModelScope.launch { fetchHomeData() }
    }

    /** Makes the banner item with key [key] the current one. */
    fun setCurrentBannerIndex(key: Int) {
        bannerTurning.value = key
    }

    /** Starts turning the banner (no-op while it already turns). */
    fun startBanner() {
        if (turningJob?.isActive == true) return
        turningJob = viewModelScope.launch {
            while (isActive) {
                delay(BANNER_TURNING_MS)
                val items = interestTests.value
                if (items.isNullOrEmpty()) continue
                // After the last item (or from none) the first one comes next.
                val current = items.indexOfFirst { it.hashCode() == bannerTurning.value }
                setCurrentBannerIndex(items[(current + 1) % items.size].hashCode())
            }
        }
    }

    /** Stops turning the banner; the current item stays. */
    fun stopBanner() {
        turningJob?.cancel()
        turningJob = null
    }

    /**
     * The returned item's list is filled later on the main thread after the subjects are read on
     * Dispatchers.Default, so it may still be empty when this returns; at most limit subjects are added.
     */
    fun fetchInterestTestLimit(limit: Int = 3): InterestItem {
        val result = ArrayList<SubjectEntity>()
        viewModelScope.launch {
            val subjects = withContext(Dispatchers.Default) {
                (DaoProvider.subjectDaoLazy.value.queryAll() as? MutableList<SubjectEntity>)
                    ?.takeIf { it.isNotEmpty() }
                    ?.take(limit)
            }
            if (subjects != null) {
                result.addAll(subjects)
                records.value?.let { records.value = it.toList() }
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

    companion object {
        /** Time each banner item stays current while the banner turns. */
        const val BANNER_TURNING_MS = 3000L
    }
}
