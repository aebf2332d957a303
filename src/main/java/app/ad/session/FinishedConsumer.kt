package app.ad.session

import ad.slot.AdState
import app.ad.util.callback.OneArgConsumer

/**
 * Runs when the session has ended (closed or failed): runs the pending task once, detaches the
 * ad from the screen's lifecycle and stops the session timeout.
 */
class FinishedConsumer(private val session: AdSession) : OneArgConsumer<AdState> {
    override fun accept(state: AdState) {
        session.logger.debug("${session.credentials}; state finished [$state]")
        val task = session.sessionState.pendingTask
        session.sessionState.pendingTask = null
        task?.run()
        session.sessionState.cancelObserver?.run()
        session.cancelTimeout()
    }
}
