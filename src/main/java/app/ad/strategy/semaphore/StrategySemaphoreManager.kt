package app.ad.strategy.semaphore

import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.ConcurrentHashMap

/** One permit per strategy name, so only one load of a strategy runs at a time. */
object StrategySemaphoreManager {

    private val semaphores = ConcurrentHashMap<String, Semaphore>()

    fun getSemaphore(strategyName: String): Semaphore =
        semaphores.getOrPut(strategyName) { Semaphore(1) }
}
