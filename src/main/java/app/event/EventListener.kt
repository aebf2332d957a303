/*
 * Callback that EventManager.send invokes with each event and its merged parameter map.
 */
package app.event

/**
 * 事件通知接口
 */
interface EventListener {

    fun onEvent(
        event: String,
        eventScope: String,
        eventType: String,
        map: MutableMap<String, Any>
    )
}
