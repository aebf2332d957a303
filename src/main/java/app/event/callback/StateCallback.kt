/*
 * Lifecycle contract: start listening, set the user and the enabled flag, and clear inside a
 * coroutine.
 */
package app.event.callback

/**
 * 应用状态监听
 */
interface StateCallback {

    /**
     * 开始监听
     */
    fun start()

    fun setUserId(userId: String)

    fun setEnabled(enabled: Boolean)

    suspend fun clear()
}
