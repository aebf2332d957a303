package app.ad.base

import ad.slot.AdState

/**
 * Applies one state change of an [AdStateDispatcher]: counts the state and, when [isDispatch] is
 * set, hands it to [AdStateDispatcher.onStateChanged].
 */
class StateDispatchTask(
    private val dispatcher: AdStateDispatcher,
    private val adState: AdState,
    private val isDispatch: Boolean,
    private val errorCode: Int,
    private val errorMessage: String?
) : Runnable {
    override fun run() {
        dispatcher.stateCounts[adState.ordinal]++
        if (isDispatch) {
            dispatcher.onStateChanged(adState, errorCode, errorMessage)
        }
    }
}
