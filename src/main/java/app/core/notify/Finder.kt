/*
 * Looks up a NotifyQueue by name and always returns a non-null queue.
 */
package app.core.notify

interface Finder {
    fun find(name: String): NotifyQueue
}
