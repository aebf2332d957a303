// Stand-in for CameraX (androidx.camera:camera-lifecycle, not served here): the process-wide camera
// provider. It has a front and a back stand-in camera (androidx.camera.core.StandInCamera); binding
// a preview opens one, and it is closed on unbindAll or when the lifecycle owner is destroyed.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private StandInCamera bound;

    private ProcessCameraProvider() {
    }

    /** The provider, ready at once: listeners run on their executor straight away. */
    public static ProviderFuture getInstance(@NonNull Context context) {
        return new ProviderFuture();
    }

    public boolean hasCamera(@NonNull CameraSelector selector) {
        return selector == CameraSelector.DEFAULT_FRONT_CAMERA || selector == CameraSelector.DEFAULT_BACK_CAMERA;
    }

    public Camera bindToLifecycle(@NonNull LifecycleOwner owner, @NonNull CameraSelector selector,
            UseCase... useCases) {
        unbindAll();
        StandInCamera camera = new StandInCamera(selector);
        bound = camera;
        for (UseCase useCase : useCases) {
            if (useCase instanceof Preview) {
                camera.open((Preview) useCase);
            }
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
                if (bound == camera) {
                    unbindAll();
                }
            }
        });
        return camera;
    }

    public void unbindAll() {
        if (bound != null) {
            bound.close();
            bound = null;
        }
    }

    /** The provider's future (CameraX hands out a ListenableFuture). */
    public static final class ProviderFuture {
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        public ProcessCameraProvider get() {
            return INSTANCE;
        }
    }
}
