// Stand-in for CameraX (androidx.camera:camera-core, not served here) and for the camera device
// itself: a bound "camera" that asks the preview for a surface of 720 x 960 and draws a plain scene
// into it ten times a second (a grey background with one skin-toned oval, the stand-in's "face",
// in the middle). Torch requests change nothing.
package androidx.camera.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

public final class StandInCamera implements Camera, CameraControl {
    private static final int WIDTH = 720;
    private static final int HEIGHT = 960;
    private static final long FRAME_MS = 100;

    private final CameraSelector selector;
    private SurfaceRequest request;
    private HandlerThread thread;
    private Handler handler;

    public StandInCamera(CameraSelector selector) {
        this.selector = selector;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public void enableTorch(boolean torch) {
    }

    /** Starts the preview of [preview]: asks its provider for a surface on the main thread. */
    public void open(Preview preview) {
        if (preview == null || preview.surfaceProvider == null) {
            return;
        }
        SurfaceRequest surfaceRequest = new SurfaceRequest(new Size(WIDTH, HEIGHT));
        request = surfaceRequest;
        new Handler(Looper.getMainLooper()).post(() -> {
            preview.surfaceProvider.onSurfaceRequested(surfaceRequest);
            startFrames(surfaceRequest);
        });
    }

    /** Stops the frames and hands the surface back. */
    public void close() {
        if (thread != null) {
            thread.quitSafely();
            thread = null;
            handler = null;
        }
        if (request != null) {
            request.finish(SurfaceRequest.Result.RESULT_SURFACE_USED_SUCCESSFULLY);
            request = null;
        }
    }

    private void startFrames(SurfaceRequest surfaceRequest) {
        if (surfaceRequest != request || surfaceRequest.surface == null) {
            return;
        }
        thread = new HandlerThread("StandInCamera");
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (surfaceRequest != request || !drawFrame(surfaceRequest.surface)) {
                    return;
                }
                Handler h = handler;
                if (h != null) {
                    h.postDelayed(this, FRAME_MS);
                }
            }
        });
    }

    private boolean drawFrame(Surface surface) {
        try {
            if (!surface.isValid()) {
                return false;
            }
            Canvas canvas = surface.lockCanvas(null);
            try {
                canvas.drawColor(selector == CameraSelector.DEFAULT_FRONT_CAMERA
                        ? Color.rgb(90, 90, 100) : Color.rgb(70, 80, 70));
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.rgb(224, 172, 138));
                float w = canvas.getWidth();
                float h = canvas.getHeight();
                canvas.drawOval(new RectF(w * 0.3f, h * 0.25f, w * 0.7f, h * 0.6f), paint);
            } finally {
                surface.unlockCanvasAndPost(canvas);
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
