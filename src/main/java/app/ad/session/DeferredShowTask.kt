/*
 * Runnable handed to the resume observer; running it performs the postponed show through
 * ShowCallback.doShow with the captured ad, provider and owner.
 */
package app.ad.session

import androidx.lifecycle.LifecycleOwner
import app.activity.ActivityProvider
import app.ad.core.callback.IBaseAd

class DeferredShowTask(
    private val listener: AdSession.ShowCallback,
    private val baseAd: IBaseAd, private val options: ActivityProvider,
    private val lifecycleOwner: LifecycleOwner
) : Runnable {

    override fun run() {
        listener.doShow(baseAd, options, lifecycleOwner)
    }
}
