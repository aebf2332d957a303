package ad.turbo.core

import app.ad.core.GatesManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.attach() {
    // Suspends until the flow completes. Each emission, including repeated true values, runs the
    // full setup again.
    GatesManager.getInstance().observeEnabled().collect { enabled ->
        ZalsaRiaCore.InitObserver(null).onChanged(enabled)
    }
}
