/*
 * The inherited AtomicBoolean flips once, so onRunOnce runs at most once per instance.
 */
package app.ad.timer

import java.util.concurrent.atomic.AtomicBoolean

abstract class OnceRunnable : AtomicBoolean(), Runnable {

    override fun run() {
        if (!compareAndSet(false, true)) {
            return
        }
        onRunOnce()
    }

    abstract fun onRunOnce()
}
