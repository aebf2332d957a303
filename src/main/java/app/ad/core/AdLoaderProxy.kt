/*
 * Singleton AdLoader that forwards each loadAd call to the loader returned by its LazyValue base's
 * get(). Its create() supplies a DefaultAdLoader, so loads report LOAD_FAIL unless the base yields
 * another loader.
 */
package app.ad.core

import ad.slot.AdMeta
import app.activity.ActivityProvider
import app.lazy.LazyValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * 广告加载代理实现类，用来提供延迟初始化广告加载器用的到实现类
 */
class AdLoaderProxy private constructor() : LazyValue<AdLoader>(), AdLoader {
    private val scope: CoroutineScope = MainScope()

    override fun loadAd(
        meta: AdMeta,
        iAdContainer: ActivityProvider
    ): AdHandle? {
        return get().loadAd(meta, iAdContainer)
    }

    override fun create(): AdLoader {
        return DefaultAdLoader()
    }

    companion object {
        val INSTANCE: AdLoaderProxy by lazy { AdLoaderProxy() }
    }
}
