/*
 * Switches VideoDetailFragment between its player view and its placeholder image as the play
 * status changes. Each update first makes the player visible and then adjusts the views by the
 * state's ordinal.
 */
package app.home.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.databinding.MakeBaseBinding;
import app.video.player.PlayStatus;

public final class PlayerStateObserver implements Observer {
    public final VideoDetailFragment owner;

    public PlayerStateObserver(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }

    @Override
    public final void onChanged(Object t) {
        VideoDetailFragment fragment = this.owner;
        PlayStatus status = (PlayStatus) t;
        StyledPlayerView playerView = ((MakeBaseBinding) fragment.getBinding()).playerView;
        playerView.setVisibility(View.VISIBLE);
        int ordinal = status.getState().ordinal();
        // At ordinal 5, the placeholder is shown and the player is hidden again. At ordinal 6, the
        // placeholder is hidden. Any other ordinal leaves only the player visible. Ordinals follow
        // the declaration order of the enum, so reordering its constants changes which branch
        // runs.
        if (ordinal != 5) {
            if (ordinal == 6) {
                View placeGif = ((MakeBaseBinding) fragment.getBinding()).imageView;
                placeGif.setVisibility(View.GONE);
            }
        } else {
            View placeGif = ((MakeBaseBinding) fragment.getBinding()).imageView;
            placeGif.setVisibility(View.VISIBLE);
            StyledPlayerView player = ((MakeBaseBinding) fragment.getBinding()).playerView;
            player.setVisibility(View.GONE);
        }
    }
}
