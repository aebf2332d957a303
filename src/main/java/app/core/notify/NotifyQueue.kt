package app.core.notify

import ad.slot.state.AdItem
import java.util.LinkedList

abstract class NotifyQueue {
    val listeners = LinkedList<Listener>()

    abstract val canContinue: Boolean

    open val isEmpty: Boolean
        get() = size() == 0

    abstract fun size(): Int

    abstract fun onAdd(item: AdItem)

    abstract fun accept(item: AdItem): Boolean

    abstract fun peek(): AdItem?

    abstract fun onListenerAdded(listener: Listener)

    abstract fun snapshot(): List<AdItem>

    open fun pendingItems(): List<AdItem> = snapshot()

    /**
     * Passes the queue itself to each listener. Stops early once canContinue is false. Runs
     * under the listeners lock, so register and unregister wait until it finishes.
     */
    fun drain() {
        synchronized(listeners) {
            val iterator = listeners.iterator()
            while (iterator.hasNext() && canContinue) {
                val listener = iterator.next()
                if (listener.onNotify(this)) {
                    iterator.remove()
                }
            }
        }
    }

    fun register(listener: Listener) {
        synchronized(listeners) {
            this.listeners.add(listener)
        }
        // Runs outside the lock and after the add, so a drain started here reaches the new
        // listener.
        onListenerAdded(listener)
    }

    fun unregister(listener: Listener) {
        synchronized(listeners) {
            this.listeners.remove(listener)
        }
    }
}
