package ad.load.worker

import androidx.lifecycle.LifecycleOwner
import app.ad.core.callback.AdCallback
import app.ad.strategy.waterfall.StrategyInfo

/**
 * A running load of one strategy: [start] begins it once, [attach] adds a callback that hears its
 * results (removed again when [detach]ed or when the owner is destroyed), [stop] ends it.
 */
interface LoadWorker {
    /** The strategy and the session it was started for. */
    val strategy: StrategyInfo
    val name: String

    fun start()
    fun stop()
    fun attach(callback: AdCallback, owner: LifecycleOwner?)
    fun detach(callback: AdCallback)
}
