/*
 * Wraps a callback and its continuation as a Runnable, so the task queue can run it.
 */
package app.ui.util

import kotlin.coroutines.Continuation

/** 执行时以 [continuation] 调用 [callback]。 */
class ResumeRunnable(
    private val callback: (Continuation<Boolean>) -> Unit,
    private val continuation: Continuation<Boolean>
) : Runnable {

    override fun run() = callback(continuation)

}
