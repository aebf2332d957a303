package ad.pool

import ad.slot.state.AdItem
import ad.turbo.core.ZalsaRiaCore
import app.core.notify.NotifyQueue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/** A finder of cache pools that also tracks how long each stocked ad may stay. */
interface SessionManager {
    val tracker: Tracker

    /**
     * Drops a stocked ad as "timeout" from its pool once it expired: [track] starts the wait,
     * [remove] ends it when the ad was consumed or dropped before.
     */
    class Tracker {
        private val jobs = ConcurrentHashMap<String, Job>()

        fun track(key: String, pool: NotifyQueue, inactiveMillis: Long) {
            val job = ZalsaRiaCore.scope.launch {
                delay(inactiveMillis + 1)
                jobs.remove(key)
                pool.snapshot().firstOrNull { keyOf(it) == key && it.isExpired() }?.let {
                    pool.accept(it)
                    it.drop("timeout")
                }
            }
            jobs.put(key, job)?.cancel()
        }

        fun remove(key: String?) {
            if (key != null) jobs.remove(key)?.cancel()
        }

        private fun keyOf(item: AdItem): String? =
            (item as? ad.cache.SkuItem)?.key ?: item.id
    }
}
