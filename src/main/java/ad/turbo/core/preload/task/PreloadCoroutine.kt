package ad.turbo.core.preload.task

import ad.slot.AdMeta
import app.ad.core.GatesManager
import app.config2.GatesConfig
import app.context.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Works off [task]: for each configuration, requests a load (no show) for each of its ad
 * positions, so their pools fill before the app asks to show.
 */
suspend fun PreloadCoroutine(task: PreloadTask) {
    for (registry in task.registries) {
        for (position in registry.positionsById.keys) {
            preloadPosition(position)
        }
    }
}

/**
 * Requests a load-only session for [position] on the main thread, through the loaders registered
 * in [GatesManager.listeners] (each takes the request's [AdMeta]).
 */
suspend fun preloadPosition(position: String) {
    if (position.isEmpty()) return
    withContext(Dispatchers.Main) {
        val meta = AdMeta(AppContext.getContext(), position, null)
        for (loader in GatesManager.getInstance().listeners.toList()) {
            runCatching { loader.apply(meta) }
                .onFailure { GatesConfig.logger("preload").error("preload", "[$position] failed", it) }
        }
    }
}
