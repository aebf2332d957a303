/*
 * Contract for loading an ad from its AdMeta within an ActivityProvider; it may return no handle.
 */
package app.ad.core

import app.activity.ActivityProvider
import ad.slot.AdMeta

/**
 * 广告加载器，通过AdMeta加载广告
 */
interface AdLoader {
    fun loadAd(
        meta: AdMeta,
        iAdContainer: ActivityProvider
    ): AdHandle?
}
