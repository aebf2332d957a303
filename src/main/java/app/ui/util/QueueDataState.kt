/*
 * Stores a LifecycleTaskQueue as the value in the host's state. On each onNext it checks whether
 * the host now has a different Lifecycle object; if so it registers the queue's observer on that
 * Lifecycle and drains the queue when the host is already resumed.
 */
package app.ui.util

import androidx.lifecycle.Lifecycle

/**
 * 持有 [LifecycleTaskQueue] 的 [QueueHolder]。
 * 当宿主的 Lifecycle 对象变化时，重新注册生命周期观察器。
 */
class QueueDataState(data: LifecycleTaskQueue) : QueueHolder<LifecycleTaskQueue>() {

    val data: LifecycleTaskQueue = data

    /**
     * 若宿主当前的 Lifecycle 与记录的不同，则重新注册观察器；
     * 此时宿主已处于 RESUMED 则立即消费队列。
     */
    override fun onNext(newValue: Any?) {
        val lifecycle = data.lifecycleOwner.lifecycle
        val previousRef = data.observer.lifecycleRef
        // A cleared weak reference returns null, which also counts as a change and triggers
        // registration.
        if (lifecycle != previousRef?.get()) {
            data.observeLifecycle(data.lifecycleOwner)
            if (data.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                data.drainQueue()
            }
        }
    }

    /** 无需处理 */
    override fun onComplete(oldValue: Any?) {
    }

    /**
     * 返回持有的队列。
     */
    override fun getValue(): LifecycleTaskQueue {
        return data
    }

}
