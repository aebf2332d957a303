package app.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.core.lifecycle.LifecycleCallbacks
import com.calrinex.core.life.ObscureDefaultLifecycleObserverWrapper
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 生命周期绑定的任务队列 —— 宿主处于 [Lifecycle.State.RESUMED] 时执行排队任务。
 *
 * - **弱引用持有 Lifecycle**：用于检测宿主的 Lifecycle 对象是否变化。
 * - **CAS 竞争控制**：同一时刻只有一个线程在消费队列。
 *
 * @param lifecycleOwner 宿主 [LifecycleOwner]，用于访问其生命周期
 */
class LifecycleTaskQueue(lifecycleOwner: LifecycleOwner) {

    /** 宿主 LifecycleOwner */
    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    /**
     * 待执行任务队列。
     *
     * 入队使用 `add()`，出队使用 `poll()`，在 [drainQueue] 中串行消费。
     */
    val pending: LinkedList<Runnable> = LinkedList()

    /**
     * 消费竞争标志。
     *
     * 用 `CAS(false, true)` 保证同一时刻只有一个线程在消费队列。
     */
    private val draining: AtomicBoolean = AtomicBoolean(false)

    /**
     * 生命周期观察器，在 onResume 时消费队列。
     */
    val observer: LifecycleQueueObserver = LifecycleQueueObserver()

    init {
        observeLifecycle(lifecycleOwner)
    }

    /**
     * 注册生命周期观察者，并记录所观察的 Lifecycle。
     *
     * @param lifecycleOwner 宿主 [LifecycleOwner]
     */
    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
        // Held weakly so the queue does not keep a replaced Lifecycle alive. QueueDataState
        // compares against it to detect a new one.
        observer.lifecycleRef = WeakReference(lifecycle)
    }

    /**
     * 依次取出并执行队列中的所有任务。
     */
    fun drainQueue() {
        // A second caller returns at once. Tasks it queued run in the active loop if they were
        // added before that loop's final poll; otherwise the active drain checks the queue again
        // after clearing the flag.
        if (!draining.compareAndSet(false, true)) return
        val empty = synchronized(pending) { pending.isEmpty() }
        if (!empty) {
            while (true) {
                val task = (try {
                    // The lock is taken for each poll, not for the whole loop. Tasks can be added
                    // meanwhile, even by a running task, and they run in the same drain.
                    synchronized(pending) { pending.poll() }
                } catch (e: Exception) {
                    // 出队异常时视为队列已空
                    null
                }) ?: break
                try {
                    task.run()
                } catch (e: Throwable) {
                    draining.compareAndSet(true, false)
                    throw e
                }
            }
        }
        draining.compareAndSet(true, false)
        if (synchronized(pending) { pending.isNotEmpty() }) drainQueue()
    }

    /**
     * 内部观察器 —— 在 onResume 时触发 [LifecycleTaskQueue.drainQueue]。
     *
     * 保存 [lifecycleRef] 弱引用用于检测 Lifecycle 对象变化。
     */
    inner class LifecycleQueueObserver : LifecycleCallbacks {

        var lifecycleRef: WeakReference<Lifecycle>? = null

        override fun onCreate(owner: LifecycleOwner) {}

        override fun onStart(owner: LifecycleOwner) {}

        override fun onResume(owner: LifecycleOwner) {
            drainQueue()
        }

        override fun onPause(owner: LifecycleOwner) {}

        override fun onStop(owner: LifecycleOwner) {}

        override fun onDestroy(owner: LifecycleOwner) {}
    }

}
