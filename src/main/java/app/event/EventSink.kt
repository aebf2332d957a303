/*
 * Destination for events; EventManager implements it and also fans out to registered sinks.
 */
package app.event

/**
 * 事件接收器
 */
interface EventSink {
    fun send(
        event: String,
        eventScope: String,
        eventType: String,
        map: Map<String, Any>
    )

    fun flush()
}
