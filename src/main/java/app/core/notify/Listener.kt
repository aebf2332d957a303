/*
 * Takes one notification entry; in NotifyQueue.drain, returning true removes the listener.
 */
package app.core.notify

interface Listener {
    fun onNotify(entry: Any?): Boolean
}
