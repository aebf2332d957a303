/*
 * Starts a product's display video in a VideoDetailFragment once its goods info arrives. A
 * response with a display URL is played in the binding's player view through the fragment's
 * VideoPlayerController, and a StatusObserverFunction for the fragment is passed as the status
 * callback.
 */
package app.home.ui;

import androidx.lifecycle.Observer;

import com.dn.stock.http.resp.GoodsInfoResp;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.databinding.MakeBaseBinding;
import app.video.player.VideoPlayerController;

public final class GoodsDisplayObserver implements Observer {
    public final VideoDetailFragment owner;

    public GoodsDisplayObserver(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }

    @Override
    public final void onChanged(Object t) {
        VideoDetailFragment fragment = this.owner;
        GoodsInfoResp resp = (GoodsInfoResp) t;
        if (resp != null) {
            String displayUrl = resp.getDisplayUrl();
            // A null response, a null URL or an empty URL plays nothing.
            if (displayUrl != null && displayUrl.length() != 0) {
                VideoPlayerController controller = fragment.getPlayerController();
                StyledPlayerView playerView = ((MakeBaseBinding) fragment.getBinding()).playerView;
                controller.playVideo(playerView, resp.getDisplayUrl(), new StatusObserverFunction(fragment));
            }
        }
    }
}
