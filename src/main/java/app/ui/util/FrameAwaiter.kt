/*
 * Suspends the caller until frameCallback resumes it, with the callback queued on a
 * LifecycleTaskQueue kept in store.state. A loop reads the state and reuses the queue of any
 * QueueHolder found there. Otherwise it builds a new queue and installs it with a compare-and-set
 * from null, retrying when another thread wins. The callback, wrapped in a ResumeRunnable, is
 * added under the pending lock. It runs at once when the host is resumed; otherwise it waits until
 * the queue's observer drains it on onResume.
 */
package app.ui.util

import androidx.lifecycle.Lifecycle
import app.core.coroutine.task.ContinuationWrapper
import app.core.coroutine.task.SuspendTask
import app.service2.ui.base.ViewModelHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * 把 [frameCallback] 排入与 [store] 绑定的 [LifecycleTaskQueue]，
 * 在宿主处于 [Lifecycle.State.RESUMED] 时执行；回调通过传入的 [Continuation] 恢复挂起。
 *
 * @param store 持有队列状态的宿主，队列惰性创建并绑定至此
 * @param frameCallback 挂起函数回调，接收 [Continuation] 以恢复执行
 */
class FrameAwaiter(
    private val store: ViewModelHolder,
    private val frameCallback: (Continuation<Boolean>) -> Unit
) : SuspendTask() {

    /**
     * Nothing here resumes the coroutine; it stays suspended until frameCallback resumes the
     * continuation it receives.
     */
    override suspend fun awaitNextFrame(): Boolean = suspendCoroutine { continuation ->
        val wrapped = ContinuationWrapper(continuation)

        // 复用已有的队列，否则新建队列并以 CAS 写入
        val queue: LifecycleTaskQueue = run {
            var existing: LifecycleTaskQueue?
            do {
                val current = store.state.get()
                existing = if (current is QueueHolder<*>) {
                    current.getValue() as LifecycleTaskQueue
                } else {
                    val newQueue = LifecycleTaskQueue(store)
                    // The set succeeds only when the state is still null; a losing thread gets
                    // null and loops to read the winner's holder.
                    if (store.state.compareAndSet(null, QueueDataState(newQueue))) {
                        newQueue
                    } else {
                        null
                    }
                }
            } while (existing == null)
            existing
        }

        val task = ResumeRunnable(frameCallback, wrapped)

        // Locks the same monitor that drainQueue uses for its polls.
        synchronized(queue.pending) {
            queue.pending.add(task)
        }

        val lifecycle = queue.lifecycleOwner.lifecycle
        // When the host is below RESUMED, the task waits for the observer's onResume to drain the
        // queue.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            queue.drainQueue()
        }
    }

}
