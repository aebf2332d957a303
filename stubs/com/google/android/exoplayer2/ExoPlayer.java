// Stand-in for ExoPlayer's ExoPlayer (ExoPlayer is not served on Maven Central): a player that
// hands the media on to android.media.MediaPlayer and reports its states to Player.Listener.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayer implements Player {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private MediaItem mediaItem;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private int playbackState = STATE_IDLE;
    private boolean prepared;
    private boolean released;
    private AudioAttributes audioAttributes;

    private ExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Builds one player; a builder may build only once. */
    public static final class Builder {
        private final Context context;
        private boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            if (buildCalled) {
                throw new IllegalStateException("build() already called");
            }
            buildCalled = true;
            return new ExoPlayer(context);
        }
    }

    @Override
    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setMediaSource(MediaSource mediaSource) {
        setMediaItem(mediaSource.getMediaItem());
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        resetMediaPlayer();
        setState(STATE_IDLE);
    }

    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        this.audioAttributes = audioAttributes;
    }

    /** Sets where video frames are drawn; StyledPlayerView calls this with its surface. */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(holder);
            } catch (RuntimeException ignored) {
                // the surface went away; frames are simply not shown
            }
        }
    }

    public void clearVideoSurfaceHolder(SurfaceHolder holder) {
        if (surfaceHolder == holder) {
            setVideoSurfaceHolder(null);
        }
    }

    @Override
    public void prepare() {
        if (released || mediaItem == null || mediaItem.localConfiguration == null || mediaPlayer != null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            if (audioAttributes != null) {
                player.setAudioAttributes(audioAttributes.getAudioAttributesV21());
            }
            player.setDataSource(context, mediaItem.localConfiguration.uri);
            player.setLooping(repeatMode != REPEAT_MODE_OFF);
            setVideoSurfaceHolder(surfaceHolder);
            player.setOnPreparedListener(mp -> {
                prepared = true;
                setState(STATE_READY);
                if (playWhenReady) {
                    mp.start();
                }
            });
            player.setOnVideoSizeChangedListener((mp, width, height) -> {
                VideoSize size = new VideoSize(width, height);
                for (Listener l : listeners) {
                    l.onVideoSizeChanged(size);
                }
            });
            player.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    for (Listener l : listeners) {
                        l.onRenderedFirstFrame();
                    }
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    setState(STATE_BUFFERING);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    setState(STATE_READY);
                }
                return false;
            });
            player.setOnCompletionListener(mp -> setState(STATE_ENDED));
            player.setOnErrorListener((mp, what, extra) -> {
                resetMediaPlayer();
                setState(STATE_IDLE);
                return true;
            });
            setState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (Exception e) {
            resetMediaPlayer();
            setState(STATE_IDLE);
        }
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && prepared) {
            try {
                if (playWhenReady) {
                    mediaPlayer.start();
                } else if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            } catch (IllegalStateException ignored) {
                // the media player is in an error state; the error listener reports it
            }
        }
        for (Listener l : listeners) {
            l.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        }
    }

    /** Playback position in ms (0 before the media is prepared). */
    public long getCurrentPosition() {
        if (mediaPlayer == null || !prepared) {
            return 0L;
        }
        try {
            return mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0L;
        }
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void release() {
        released = true;
        resetMediaPlayer();
        listeners.clear();
    }

    private void resetMediaPlayer() {
        prepared = false;
        if (mediaPlayer != null) {
            MediaPlayer old = mediaPlayer;
            mediaPlayer = null;
            try {
                old.release();
            } catch (RuntimeException ignored) {
                // already released
            }
        }
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (Listener l : listeners) {
            l.onPlaybackStateChanged(state);
        }
    }

    /** The surface of a SurfaceHolder, for callers that need it. */
    static Surface surfaceOf(SurfaceHolder holder) {
        return holder == null ? null : holder.getSurface();
    }
}
