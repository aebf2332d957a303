package app.limit

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A once-only gate: [allow] answers true the first time it is asked, false ever after.
 */
class Limiter {
    private val used = AtomicBoolean()

    fun allow(): Boolean = used.compareAndSet(false, true)
}
