package app.ad.session

import ad.slot.AdState
import app.ad.util.callback.OneArgConsumer

/**
 * Runs when the session's ad has been shown: runs the pending task once and stops the session
 * timeout.
 */
class ShownConsumer(private val session: AdSession) : OneArgConsumer<AdState> {
    override fun accept(state: AdState) {
        session.logger.debug("${session.credentials}; state shown")
        val task = session.sessionState.pendingTask
        session.sessionState.pendingTask = null
        task?.run()
        session.cancelTimeout()
    }
}
