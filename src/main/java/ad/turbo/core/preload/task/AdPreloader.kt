package ad.turbo.core.preload.task

import ad.slot.StrategyRegistry
import androidx.lifecycle.Observer
import app.util.AtomicFlag

/**
 * Preloads every ad position of each configuration the engine receives: [observer] watches the
 * mapped configuration and passes it to [task], which [PreloadCoroutine] works off. [gate] makes
 * sure this is wired up once.
 */
class AdPreloader {
    val gate = AtomicFlag()

    val task = PreloadTask()

    val observer = Observer<StrategyRegistry?> { registry ->
        if (registry != null) task.offer(registry)
    }

    companion object {
        val preloader: Lazy<AdPreloader> = lazy { AdPreloader() }
    }
}
