package app.service2.advance.worker

import app.service2.advance.data.ConfigLoader
import app.service2.core.worker.ILoopWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Syncs the advance config from the server (run by ProxyWorker). It keeps syncing: every
 * [INTERVAL] after a success, and after a failure with a delay that grows with the failed runs
 * (up to six intervals).
 */
class ConfigSyncWorker : ILoopWorker {

    override suspend fun execute(): Boolean = ConfigLoader.load(true)?.remote == true

    override fun onFinished(success: Boolean) {
        if (success) failures.set(0)
    }

    override fun shouldReschedule(): Boolean = true

    override fun takeCount(increment: Boolean): Int =
        if (increment) failures.incrementAndGet() else failures.get()

    override fun delayFor(count: Int): Long = INTERVAL * count.coerceIn(1, 6)

    companion object {
        val INTERVAL = TimeUnit.MINUTES.toMillis(10)
        private val failures = AtomicInteger(0)
    }
}
