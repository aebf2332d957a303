/*
 * Placeholder AdLoader: every loadAd returns a new DefaultAdHandle, never null. Each handle
 * already holds LOAD_FAIL, with id "0" and priority -1, so callers see a failed load at once.
 */
package app.ad.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.activity.ActivityProvider
import ad.slot.AdMeta
import ad.slot.AdState

/**
 * 默认的广告加载器，用来占位
 */
class DefaultAdLoader : AdLoader {
    override fun loadAd(
        meta: AdMeta,
        iAdContainer: ActivityProvider
    ): AdHandle? {
        return DefaultAdHandle()
    }

    class DefaultAdHandle : AdHandle {
        /**
         * Nothing ever changes this value after construction.
         */
        private val state: LiveData<AdState> = MutableLiveData(AdState.LOAD_FAIL)
        override fun getAdId(): String {
            return "0"
        }

        override fun getState(): LiveData<AdState> {
            return state
        }

        override fun getPriority(): Int {
            return -1
        }
    }
}
