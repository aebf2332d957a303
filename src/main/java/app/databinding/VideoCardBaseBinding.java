package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Base binding of the result video page (result_video_fragment_layout): the player and the still
 * cover shown until the video is ready.
 */
public abstract class VideoCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;
    @NonNull
    public final StyledPlayerView playerView;

    public VideoCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView cover, StyledPlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.playerView = playerView;
    }
}
