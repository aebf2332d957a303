/*
 * Reacts to the shown state with the same steps as the finished listener: log, release the ad
 * unit, run and clear the pending cleanup, and cancel the timeout. It does not touch
 * lifecycleCleanup.
 */
package ad.session.show;

import ad.slot.AdState;
import app.ad.util.callback.OneArgConsumer;

import app.service2.log.LogWriter;


public final class StateShownListener implements OneArgConsumer {
    public final AdSessionImpl session;

    public StateShownListener(AdSessionImpl adSessionImpl) {
        this.session = adSessionImpl;
    }

    @Override
    public final void accept(Object obj) {
        AdSessionImpl adSessionImpl = this.session;
        LogWriter.log(adSessionImpl.logger, "", "state shown", null);
        adSessionImpl.getCurrentAdUnit().release();
        AdSessionImpl.SessionState sessionState = adSessionImpl.state;
        Runnable runnable = sessionState.pendingCleanup;
        if (runnable != null) {
            runnable.run();
        }
        // Cleared even when it was already null, so the field is null after every call.
        sessionState.pendingCleanup = null;
        adSessionImpl.cancelTimeout();
    }
}
