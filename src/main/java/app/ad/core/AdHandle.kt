/*
 * Handle returned for one ad load, exposing its id, observable state and priority.
 */
package app.ad.core

import androidx.lifecycle.LiveData
import ad.slot.AdState

/**
 * 广告加载句柄，加载一次广告就返回一个句柄
 */
interface AdHandle {
    fun getAdId(): String?

    fun getState(): LiveData<AdState>

    fun getPriority(): Int
}
