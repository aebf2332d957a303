package app.util

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A thread-safe boolean used as a one-shot gate or a non-reentrant lock: [trySet] (also named
 * [isOpen], [tryAcquire], [tryLock]) passes only for the caller that turns it from false to true;
 * [release] (or [unlock]) turns it back to false.
 */
class AtomicFlag(initial: Boolean = false) {

    private val value = AtomicBoolean(initial)

    fun get(): Boolean = value.get()

    fun isSet(): Boolean = value.get()

    fun set() = value.set(true)

    /** True only for the call that turned the flag from false to true. */
    fun trySet(): Boolean = value.compareAndSet(false, true)

    fun isOpen(): Boolean = trySet()

    fun tryAcquire(): Boolean = trySet()

    fun tryLock(): Boolean = trySet()

    fun release() = value.set(false)

    fun unlock() = release()

    override fun toString(): String = value.get().toString()
}
