// Stand-in for CameraX (androidx.camera:camera-core, not served here): the preview's request for a
// surface of the camera's resolution; the stand-in camera draws its frames into the surface given.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    private final Size resolution;
    Surface surface;
    Executor resultExecutor;
    Consumer<Result> resultListener;

    SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = resultListener;
    }

    /** Tells the provider the surface is no longer used, with [code]. */
    void finish(int code) {
        if (resultListener != null && resultExecutor != null) {
            Result result = new Result(code);
            resultExecutor.execute(() -> resultListener.accept(result));
        }
    }

    public static final class Result {
        public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;
        public static final int RESULT_REQUEST_CANCELLED = 1;

        private final int resultCode;

        Result(int resultCode) {
            this.resultCode = resultCode;
        }

        public int getResultCode() {
            return resultCode;
        }
    }
}
