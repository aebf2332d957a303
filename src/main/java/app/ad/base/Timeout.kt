/*
 * Schedules a one-shot timeout on the shared scheduler thread. start replaces any pending run and
 * cancel removes it. When the timeout fires, timedOut is set before onTimeout is launched in a
 * lazily created scope.
 */
package app.ad.base

import android.os.Handler
import ad.turbo.core.SchedulerDispatchers
import app.common.TimeoutCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class Timeout {
    var timedOut: Boolean = false
    private val scope: CoroutineScope by lazy { SchedulerDispatchers.newScope() }
    // 使用统一的 “调度线程”
    private val handler = Handler(SchedulerDispatchers.scheduleThread.looper)
    // 定时任务
    private val timeoutRunnable: Runnable = object : Runnable {
        override fun run() {
            timedOut = true // 标记为超时
            scope.launch {
                onTimeout()
            }
        }
    }

    abstract suspend fun onTimeout()

    fun cancel() {
        handler.removeCallbacks(timeoutRunnable)
    }

    // 启动超时检查
    fun start(delay: Long) {
        // A zero or negative delay schedules nothing and leaves an earlier pending timeout in
        // place.
        if (delay <= 0) {
            return
        }
        handler.removeCallbacks(timeoutRunnable)
        handler.postDelayed(timeoutRunnable, delay)
    }

    class TimeoutCallbackWrapper(private val onTimeout: TimeoutCallback) : Timeout() {
        override suspend fun onTimeout() {
            onTimeout.run()
        }
    }
}
