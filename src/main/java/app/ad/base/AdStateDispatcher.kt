/*
 * Routes ad state changes onto the main thread. dispatchState wraps the arguments in a
 * StateDispatchTask. Closing dispatches the SHOWING state with no error.
 */
package app.ad.base

import ad.slot.AdState
import app.ad.core.callback.AdClosable
import android.os.Handler
import android.os.Looper

abstract class AdStateDispatcher : AdClosable {
    val stateCounts = IntArray(AdState.values().size)
    val mainHandler = Handler(Looper.getMainLooper())

    abstract fun onStateChanged(
        adState: AdState,
        errorCode: Int,
        errorMessage: String?
    )

    fun dispatchState(
        adState: AdState,
        isDispatch: Boolean,
        errorCode: Int,
        errorMessage: String?
    ) {
        val task = StateDispatchTask(
            this,
            adState,
            isDispatch,
            errorCode,
            errorMessage
        )
        // On the main looper the task runs at once. From any other thread it is queued through
        // mainHandler and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            mainHandler.post(task)
        }
    }

    override fun onClose() {
        dispatchState(
            AdState.SHOWING,
            isDispatch = true,
            errorCode = 0,
            errorMessage = ""
        )
    }
}
