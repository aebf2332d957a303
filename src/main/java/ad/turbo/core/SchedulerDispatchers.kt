/*
 * Supplies shared coroutine dispatchers: a view of Default that runs at most 64 tasks at once, and
 * a dispatcher on one handler thread that starts on first use. newScope returns a scope on that
 * thread with a SupervisorJob, so one failing child does not cancel the others.
 */
package ad.turbo.core

import android.os.Handler
import android.os.HandlerThread
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher

object SchedulerDispatchers {

    val dispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(64)

    val scheduleThread: HandlerThread by lazy {
        HandlerThread("scheduler-work").apply {
            start()
        }
    }

    val timeoutDispatcher by lazy {
        Handler(scheduleThread.looper).asCoroutineDispatcher("timeout-work")
    }

    @JvmStatic
    fun newScope(): CoroutineScope = CoroutineScope(SupervisorJob() + timeoutDispatcher)
}
