/*
 * Callbacks for completion, an error code with a flag, and state changes.
 */
package ui.listener2

interface StateListener{
    fun onCompleted()
    fun onError(errno: Int, flag: Boolean)
    fun onStateChanged(state: Boolean, cnt: Int)
}
