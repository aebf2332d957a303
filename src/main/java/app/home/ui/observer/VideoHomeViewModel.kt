package app.home.ui.observer

import androidx.lifecycle.MutableLiveData
import app.data.entity.LikedEntity
import com.dn.picture.ui.home.banner.BannerItem
import e.n.f.f.m.entity.TabVideoEntity
import com.dn.stock.http.resp.CategoryVo
import com.calrinex.mvvm.base.BaseViewModel

class VideoHomeViewModel : BaseViewModel() {

    /**
     * 头部顶部的banner
     */
    val bannerList by lazy {
        MutableLiveData<List<BannerItem>>()
    }

    /**
     * true:加载数据，false：隐藏
     */
    val loading by lazy {
        MutableLiveData<Boolean>()
    }

    val categoryList by lazy {
        MutableLiveData<List<CategoryVo>>()
    }

    /**
     * key 相关的数据，用来做 Video Tab 的数据配置
     */
    val labelMap: MutableMap<String, MutableList<TabVideoEntity>> by lazy {
        // Keyed by goodLabel, in insertion order. Each list keeps growing as further pages are
        // fetched.
        LinkedHashMap<String, MutableList<TabVideoEntity>>()
    }

    /**
     * 全部视频列表
     */
    val goodsList by lazy {
        // Liked records, matched by goodsId to set isLike on fetched tab entries.
        MutableLiveData<MutableList<LikedEntity>>()
    }

    /** 完成相关的操作 */
    val finished by lazy {
        MutableLiveData<Boolean>()
    }

    fun showLoading(isLoading: Boolean) {
        // postValue works from any thread. If several calls land before the main thread runs, only
        // the last value is delivered.
        loading.postValue(isLoading)
    }

}
