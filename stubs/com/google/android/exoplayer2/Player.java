// Stand-in for ExoPlayer's Player interface (ExoPlayer is not served on Maven Central): the
// playback calls and listener the app uses.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.video.VideoSize;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;

    /** Receives the player's events; every method does nothing unless overridden. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onRenderedFirstFrame() {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void play();

    void pause();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void setRepeatMode(int repeatMode);

    int getPlaybackState();

    void release();
}
