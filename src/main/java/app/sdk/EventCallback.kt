/*
 * Observer for collected events; SunDataSdk keeps these in a copy-on-write list.
 */
package app.sdk

/**
 * 事件上报监控
 */
interface EventCallback {
    fun onEventCollected(
        event: String,
        map: MutableMap<String, Any>,
    )
}
