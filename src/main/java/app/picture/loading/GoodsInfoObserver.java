/*
 * Sets up the loading screen's preview from the goods info. Without a usable display URL only the
 * placeholder animation stays up. Otherwise the video card shows, the cover image loads through
 * Glide into the placeholder image view, and the display URL plays in the player view. Playback
 * uses the video player controller held by the fragment, with a lifecycle observer bound to that
 * controller and a VideoPlayCallback for the fragment.
 */
package app.picture.loading;

import android.view.View;
import androidx.lifecycle.Observer;

import com.dn.picture.R;
import com.dn.stock.http.resp.GoodsInfoResp;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.databinding.VideoPlayerLayoutBinding;
import app.video.player.PlayerLifecycleObserver;
import app.video.player.VideoPlayerController;

public final class GoodsInfoObserver implements Observer {
    public final PictureLoadingFragment owner;

    public GoodsInfoObserver(PictureLoadingFragment pictureLoadingFragment) {
        this.owner = pictureLoadingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PictureLoadingFragment pictureLoadingFragment = this.owner;
        GoodsInfoResp goodsInfoResp = (GoodsInfoResp) obj;
        String displayUrl = goodsInfoResp == null ? null : goodsInfoResp.getDisplayUrl();
        // emptyUrl ends as 1 for a null response, a null URL or an empty URL, and 0 only for a
        // non-empty URL.
        int emptyUrl = 1;
        boolean hasDisplayUrl = false;
        if (displayUrl != null) {
            if (displayUrl.length() == 0) {
                emptyUrl = 0;
            }
            // Trace: an empty string sets 0 and the XOR turns it back to 1; a non-empty URL keeps
            // 1 and the XOR gives 0.
            emptyUrl ^= 1;
        }
        // without a display url only the placeholder animation is shown
        if (emptyUrl != 0) {
            ((VideoPlayerLayoutBinding) pictureLoadingFragment.getMBinding()).lottieView.setVisibility(View.VISIBLE);
            ((VideoPlayerLayoutBinding) pictureLoadingFragment.getMBinding()).videoCard.setVisibility(View.GONE);
            return;
        }
        ((VideoPlayerLayoutBinding) pictureLoadingFragment.getMBinding()).lottieView.setVisibility(View.INVISIBLE);
        ((VideoPlayerLayoutBinding) pictureLoadingFragment.getMBinding()).videoCard.setVisibility(View.VISIBLE);
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(pictureLoadingFragment.requireContext()).load(goodsInfoResp.getCoverUrl()).placeholder(R.drawable.shape_video_loading)).into(((VideoPlayerLayoutBinding) pictureLoadingFragment.getMBinding()).placeGifImage);
        // The URL is read again from the response, which is non-null here because a null response
        // returned above.
        String displayUrl2 = goodsInfoResp.getDisplayUrl();
        if (displayUrl2 != null) {
            if (displayUrl2.length() == 0) {
                hasDisplayUrl = true;
            }
            // An empty URL gives true and then false, a non-empty one false and then true, so
            // hasDisplayUrl is true only for a non-empty URL.
            hasDisplayUrl ^= true;
        }
        if (hasDisplayUrl) {
            // The controller is the value held by the fragment's adManager field, cast to
            // VideoPlayerController.
            VideoPlayerController videoPlayerController = (VideoPlayerController) pictureLoadingFragment.adManager.getValue();
            StyledPlayerView styledPlayerView = ((VideoPlayerLayoutBinding) pictureLoadingFragment.getMBinding()).playerView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(styledPlayerView, "mBinding.playerView");
            videoPlayerController.playVideo(styledPlayerView, displayUrl2, new PlayerLifecycleObserver(videoPlayerController), new VideoPlayCallback(pictureLoadingFragment));
        }
    }
}
