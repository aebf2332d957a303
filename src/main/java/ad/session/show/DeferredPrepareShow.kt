/*
 * Holds a deferred show request that ShowPreparer.accept hands to an OnResumeRunObserver. Running
 * it calls performShow with the stored handle, container and lifecycle owner.
 */
package ad.session.show

import androidx.lifecycle.LifecycleOwner
import app.activity.ActivityProvider
import app.ad.core.AdHandle

class DeferredPrepareShow(
    private val  showPreparer: AdSessionImpl.ShowPreparer,
    private val  ad: AdHandle,
    private val  container: ActivityProvider,
    private val  lifecycleOwner: LifecycleOwner,
    ): Runnable {
    override fun run() {
        showPreparer.performShow(ad, container, lifecycleOwner)
    }
}
