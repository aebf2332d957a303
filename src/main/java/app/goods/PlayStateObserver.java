/*
 * Updates the draw fragment's player views from each PlayStatus. The status is logged and the
 * player container is shown, then the state's ordinal decides the placeholder image. Playback is
 * paused if the fragment is not visible to the user.
 */
package app.goods;

import android.view.View;

import androidx.lifecycle.Observer;

import app.video.player.PlayStatus;
import app.video.player.PlayerState;

import kotlin.jvm.internal.Intrinsics;

public final class PlayStateObserver implements Observer {
    public final DrawFragment fragment;

    @Override
    public final void onChanged(Object o) {
        DrawFragment context = this.fragment;
        PlayStatus it = (PlayStatus) o;
        context.getLogger().log(Intrinsics.stringPlus("播放状态:", it));
        context.getPlayerContainer().setVisibility(View.VISIBLE);
        int ordinal = it.getState().ordinal();
        // Ordinal 5 shows the placeholder and hides the container again, and ordinal 6 hides the
        // placeholder. For any other ordinal the container stays shown.
        if (ordinal != 5) {
            if (ordinal == 6) {
                View view = context.getPlaceImage();
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        } else {
            View view = context.getPlaceImage();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            context.getPlayerContainer().setVisibility(View.GONE);
        }
        if (!context.getUserVisibleHint() && it.getState() == PlayerState.PLAYING) {
            context.getController().pause();
        }
    }

    public PlayStateObserver(DrawFragment fragment) {
        this.fragment = fragment;
    }
}
