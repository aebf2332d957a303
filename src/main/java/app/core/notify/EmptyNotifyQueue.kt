package app.core.notify

import ad.slot.state.AdItem

/**
 * canContinue is false, so drain never notifies. Registered listeners stay listed but are never
 * called.
 */
object EmptyNotifyQueue : NotifyQueue() {
    override val canContinue: Boolean = false
    override fun size(): Int = 0
    override fun onAdd(item: AdItem) = Unit
    override fun accept(item: AdItem): Boolean = false
    override fun peek(): AdItem? = null
    override fun onListenerAdded(listener: Listener) = Unit
    override fun snapshot(): List<AdItem> = emptyList()
}
