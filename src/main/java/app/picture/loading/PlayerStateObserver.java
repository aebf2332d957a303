/*
 * Switches between the player view and the placeholder image as the playback state changes. Every
 * update first shows the player view. State ordinal 6 then hides the placeholder, ordinal 5 shows
 * the placeholder and hides the player view again, and any other ordinal leaves only that first
 * step in effect.
 */
package app.picture.loading;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import com.calrinex.ui.base.BaseFragment;
import app.databinding.VideoPlayerLayoutBinding;
import app.video.player.PlayStatus;

public final class PlayerStateObserver implements Observer {
    public final PictureLoadingFragment owner;

    public PlayerStateObserver(PictureLoadingFragment pictureLoadingFragment) {
        this.owner = pictureLoadingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.owner;
        PlayStatus playStatus = (PlayStatus) obj;
        StyledPlayerView styledPlayerView = ((VideoPlayerLayoutBinding) baseFragment.getMBinding()).playerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(styledPlayerView, "mBinding.playerView");
        styledPlayerView.setVisibility(View.VISIBLE);
        // The branch depends on the order of the state enum's constants, so reordering them
        // changes which states reach these cases.
        int ordinal = playStatus.getState().ordinal();
        if (ordinal != 5) {
            if (ordinal != 6) {
                return;
            }
            View view = ((VideoPlayerLayoutBinding) baseFragment.getMBinding()).placeGifImage;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "mBinding.ivPlaceGif");
            view.setVisibility(View.GONE);
            return;
        }
        View placeGifView = ((VideoPlayerLayoutBinding) baseFragment.getMBinding()).placeGifImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(placeGifView, "mBinding.ivPlaceGif");
        placeGifView.setVisibility(View.VISIBLE);
        StyledPlayerView hiddenPlayerView = ((VideoPlayerLayoutBinding) baseFragment.getMBinding()).playerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hiddenPlayerView, "mBinding.playerView");
        // This undoes the VISIBLE set at the start, so for ordinal 5 only the placeholder is
        // shown.
        hiddenPlayerView.setVisibility(View.GONE);
    }
}
