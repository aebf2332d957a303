/*
 * Base for named pools. It notifies a newly added listener at once when the pool has data and
 * unregisters it if that call returns true. Subclasses must override canContinue, whose default
 * getter throws.
 */
package app.inventory.pool

import ad.slot.state.AdItem
import app.core.notify.Listener
import app.core.notify.NotifyQueue

abstract class NamedPool(val name: String) : NotifyQueue() {
    private val pools = ArrayList<AdItem>(8)

    override val canContinue: Boolean
        get() = throw NullPointerException()

    override fun onListenerAdded(recently: Listener) {
        synchronized(listeners) {
            //没有数据
            if (!canContinue) {
                return
            }

            //已经被消费完
            if (recently.onNotify(this)) {
                unregister(recently)
            }
        }
    }

    override fun toString(): String {
        return name
    }
}
