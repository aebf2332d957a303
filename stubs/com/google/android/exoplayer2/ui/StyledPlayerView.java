// Stand-in for ExoPlayer's StyledPlayerView (ExoPlayer is not served on Maven Central): a view
// that shows a player's video on a SurfaceView, with an overlay frame above it. No controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public class StyledPlayerView extends FrameLayout {
    private final AspectRatioFrameLayout contentFrame;
    private final SurfaceView surfaceView;
    private final FrameLayout overlayFrameLayout;
    private Player player;
    private boolean useController = true;

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentFrame = new AspectRatioFrameLayout(context);
        surfaceView = new SurfaceView(context);
        contentFrame.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player instanceof ExoPlayer) {
                    ((ExoPlayer) player).setVideoSurfaceHolder(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player instanceof ExoPlayer) {
                    ((ExoPlayer) player).clearVideoSurfaceHolder(holder);
                }
            }
        });
        overlayFrameLayout = new FrameLayout(context);
        addView(overlayFrameLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() {
        return player;
    }

    /** Shows player's video here; the previous player stops drawing to this view. */
    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        SurfaceHolder holder = surfaceView.getHolder();
        if (this.player instanceof ExoPlayer) {
            ((ExoPlayer) this.player).clearVideoSurfaceHolder(holder);
        }
        this.player = player;
        if (player instanceof ExoPlayer) {
            ((ExoPlayer) player).setVideoSurfaceHolder(holder);
        }
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public int getResizeMode() {
        return contentFrame.getResizeMode();
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    /** The view video is drawn on. */
    public View getVideoSurfaceView() {
        return surfaceView;
    }

    public FrameLayout getOverlayFrameLayout() {
        return overlayFrameLayout;
    }

    /** Call when the host pauses (the surface is kept). */
    public void onPause() {
    }

    /** Call when the host resumes. */
    public void onResume() {
    }
}
