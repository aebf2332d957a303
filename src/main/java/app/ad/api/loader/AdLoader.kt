/*
 * Loads one kind of ad; AdService picks it by type and passes a soft, possibly null, Activity
 * reference.
 */
package app.ad.api.loader

import android.app.Activity
import app.ad.api.info.AdInfo
import app.ad.api.listener.AdListener
import java.lang.ref.SoftReference
import java.util.HashMap

interface AdLoader {
    fun load(
        ref: SoftReference<Activity>,
        adInfo: AdInfo,
        params: HashMap<String, Any>,
        listener: AdListener
    )

}
