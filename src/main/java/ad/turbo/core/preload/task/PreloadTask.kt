package ad.turbo.core.preload.task

import ad.slot.StrategyRegistry
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.CoroutineContext

/**
 * Hands each newly mapped configuration to [PreloadCoroutine]; only the latest one waits.
 */
class PreloadTask {
    val context: CoroutineContext = CoroutineName("gates-preload")

    val registries = Channel<StrategyRegistry>(Channel.CONFLATED)

    fun offer(registry: StrategyRegistry) {
        registries.trySend(registry)
    }
}
