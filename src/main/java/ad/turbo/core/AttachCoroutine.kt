/*
 * Collects the enabled flow from the gates live manager and passes each value to a new
 * InitObserver.
 */
package ad.turbo.core

import app.ad.core.GatesLiveManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.attach() {
    GatesLiveManager.getInstance().observeEnabled().collect { enabled ->
        ZalsaRiaCore.InitObserver(null).onChanged(enabled)
    }
}
