/*
 * Passes the playback status to onPlayStatusReady for the result video fragment when the state
 * ordinal is 1 or 5, and logs a debug line each time; other states are ignored.
 */
package app.picture.loading;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.video.player.PlayStatus;
import app.service2.log.LogBuilder;

public final class ReadyStateObserver implements Observer {
    public final ResultVideoFragment owner;

    public ReadyStateObserver(ResultVideoFragment resultVideoFragment) {
        this.owner = resultVideoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResultVideoFragment resultVideoFragment = this.owner;
        PlayStatus playStatus = (PlayStatus) obj;
        // The check relies on the order of the state enum's constants, not on named values.
        int ordinal = playStatus.getState().ordinal();
        if (ordinal == 1 || ordinal == 5) {
            ResultVideoCoverCoroutineKt.onPlayStatusReady(resultVideoFragment, playStatus);
            LogBuilder.scopedLogger("PlayState.READY", "msg", "vision:", "scoped(TAG)").printer.debug("", "PlayState.READY", null);
        }
    }
}
