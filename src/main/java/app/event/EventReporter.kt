/*
 * Stateless facade that forwards send and flush to the EventManager singleton; isAdScope is true
 * only for the exact scopes "ad" and "ad:sd".
 */
package app.event

/**
 * 事件上报统一工具
 *
 *
 */
object EventReporter : EventSink {
    override fun send(
        event: String,
        eventScope: String,
        eventType: String,
        map: Map<String, Any>
    ) {
        manager.send(event, eventScope, eventType, map)
    }

    override fun flush() {
        manager.flush()
    }

    private val manager = EventManager.getInstance()

    fun isAdScope(scope: String): Boolean {
        return scope == "ad" || scope == "ad:sd"
    }
}
