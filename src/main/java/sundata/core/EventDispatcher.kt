package sundata.core

import android.os.Handler
import app.sdk.SunDataSdk
import kotlinx.coroutines.launch

/**
 * Runs the send policy on a timer: [dispatchTask] asks the sender to send what the policy allows,
 * then schedules itself again after the policy's interval.
 */
class EventDispatcher(private val collector: EventCollector, private val store: EventStore) {
    val handler: Handler
        get() = SunDataSdk.getInstance().handlerHolder.handler

    val dispatchTask: Runnable = object : Runnable {
        override fun run() {
            val sdk = SunDataSdk.getInstance()
            sdk.scope.launch {
                collector.sender.sendData(false)
            }
            handler.removeCallbacks(this)
            handler.postDelayed(this, sdk.sendPolicy.maxInterval.coerceAtLeast(5000L))
        }
    }

    /** Starts the timer; a pending run is replaced. */
    fun start() {
        handler.removeCallbacks(dispatchTask)
        handler.postDelayed(dispatchTask, SunDataSdk.getInstance().sendPolicy.maxInterval.coerceAtLeast(5000L))
    }

    /** Runs the task now and restarts the timer from here. */
    fun dispatch() {
        handler.removeCallbacks(dispatchTask)
        handler.post(dispatchTask)
    }
}
