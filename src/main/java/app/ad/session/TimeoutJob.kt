/*
 * Waits for the session's timeout and returns if the state is already resettable. Otherwise it
 * forces SHOW_FAIL when SHOWING was reached, or LOAD_FAIL when it was not.
 */
package app.ad.session

import androidx.collection.ArrayMap
import ad.slot.AdState
import app.ad.report2.GatesReport
import kotlinx.coroutines.delay

class TimeoutJob(private val session: AdSession) {

    suspend fun run() {
        delay(session.adMeta.timeoutMillis)
        val currentState = session.getState().value!!

        if (currentState.isResettable()) {
            return
        }

        session.logger.warn("${session.credentials!!}, timeout")
        // show_timeout is reported only when timeouts are enabled and no ad has reached the show
        // callback yet.
        if (session.sessionState.timeoutEnabled.get()) {
            val foreground = session.sessionState.showListener as? AdSession.ShowCallback
            if (foreground == null || foreground.stateListener.currentAd == null) {
                GatesReport.trackAdEvent(session.adMeta, "show_timeout", map = session.sessionState.addSeqParams(ArrayMap<String, Any>()))
            }
        }

        // change state to error
        if (currentState.isAtLeast(AdState.SHOWING)) {
            session.setState(AdState.SHOW_FAIL)
        } else {
            session.setState(AdState.LOAD_FAIL)
        }
    }
}
