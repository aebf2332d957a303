/*
 * Reacts to the finished state in a fixed order: log, release the current ad unit, run and clear
 * any pending cleanup, run the lifecycle cleanup, then cancel the session timeout; the argument is
 * ignored.
 */
package ad.session.show;

import ad.slot.AdState;
import app.ad.util.callback.OneArgConsumer;

import app.service2.log.LogWriter;


public final class StateFinishedListener implements OneArgConsumer {
    public final AdSessionImpl session;

    public StateFinishedListener(AdSessionImpl adSessionImpl) {
        this.session = adSessionImpl;
    }

    @Override
    public final void accept(Object obj) {
        AdSessionImpl adSessionImpl = this.session;
        LogWriter.log(adSessionImpl.logger, "", "state finished", null);
        adSessionImpl.getCurrentAdUnit().release();
        AdSessionImpl.SessionState sessionState = adSessionImpl.state;
        Runnable runnable = sessionState.pendingCleanup;
        if (runnable != null) {
            runnable.run();
        }
        // Cleared after it runs, so a later shown or finished event cannot run the same pending
        // cleanup again. The lifecycle cleanup below is run but left in place.
        sessionState.pendingCleanup = null;
        Runnable cleanup = sessionState.lifecycleCleanup;
        if (cleanup != null) {
            cleanup.run();
        }
        adSessionImpl.cancelTimeout();
    }
}
