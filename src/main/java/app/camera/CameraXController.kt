/*
 * Opens a CameraX session that draws preview frames into a caller-supplied SurfaceTexture and
 * binds preview, RGBA analysis and capture use cases to the owning screen's lifecycle. The
 * constructor needs a Context that is also a LifecycleOwner and keeps it only weakly. startCamera
 * stores the texture and waits for the ProcessCameraProvider. On the given executor it then builds
 * all three use cases with the current display rotation and rebinds them. The lens comes from the
 * shared CameraSettings.
 */
package app.camera

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Surface
import android.view.WindowManager
import androidx.annotation.WorkerThread
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.camera.analyze.Analyzer
import app.service2.log.LogFactory
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

private const val TAG = "camera:core:"

class CameraXController(context: Context, cameraExecutor: Executor) {

    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Set before the provider is ready, so it holds the last texture even if binding never
     * happens.
     */
    var surfaceTexture: SurfaceTexture? = null
        private set
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Null until the provider callback binds the use cases, and left unchanged when the chosen
     * lens is absent.
     */
    var camera: Camera? = null
        private set

    var analyzer: Analyzer<*>? = null
    var listener: CameraListener<*>? = null
    private var contextRef: WeakReference<Context>

    private val liveData: MutableLiveData<Any?> by lazy { MutableLiveData<Any?>() }
    private val proxy: CameraProxy by lazy { CameraProxy(this) }

    private val lifecycleOwner: LifecycleOwner
    private val executor: Executor = cameraExecutor

    init {
        logger.delegate.debug("", "CameraXController: created!", null)
        contextRef = WeakReference(context)
        // The cast throws ClassCastException for a context that is not a LifecycleOwner, such as
        // an application context.
        lifecycleOwner = context as LifecycleOwner
    }

    // A fresh scoped logger is obtained on every access
    private val logger: LogFactory.ScopedLogger
        get() = LogFactory.scoped(TAG)

    /**
     * Read on every access, so a changed useFrontCamera applies the next time startCamera picks a
     * lens.
     */
    val settings get() = CameraSettings.getInstance()

    private fun selectCamera() = if (settings.useFrontCamera) {
        CameraSelector.DEFAULT_FRONT_CAMERA
    } else {
        CameraSelector.DEFAULT_BACK_CAMERA
    }

    fun startCamera(surfaceTexture: SurfaceTexture) {
        // Returns without opening anything once the context has been garbage-collected.
        val context = contextRef.get() ?: run {
            logger.delegate.warn("", "CameraXController: ctx == null", null)
            return
        }
        this.surfaceTexture = surfaceTexture
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener(
            {
                // The future has completed when this listener runs, so get returns at once or
                // rethrows the provider's failure.
                cameraProvider = cameraProviderFuture.get()
                val rotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay.rotation
                val cameraSelector = selectCamera()
                cameraProvider?.also { camera ->
                    if (camera.hasCamera(cameraSelector)) {
                        preview = Preview
                            .Builder()
                            .setTargetRotation(rotation)
                            .build()
                            .apply {
                                // CameraX calls this with its chosen resolution, for example
                                // 1280x720, and the texture's buffer is resized to match before
                                // the Surface is handed over.
                                setSurfaceProvider {
                                    surfaceTexture.resetPreviewTexture(it.resolution)
                                    it.provideSurface(Surface(surfaceTexture), executor) { event ->
                                        if (event.resultCode == SurfaceRequest.Result.RESULT_REQUEST_CANCELLED) {
                                            // A cancelled request releases the texture, so that
                                            // texture cannot serve a later startCamera call.
                                            surfaceTexture.release()
                                        }
                                    }
                                }
                            }
                        // RGBA_8888 output lets analysis frames be copied into a Bitmap without
                        // YUV conversion.
                        imageAnalysis = ImageAnalysis
                            .Builder()
                            .setImageQueueDepth(1)
                            .setTargetRotation(rotation)
                            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                            .build()
                        // Capture favours latency while still requesting the maximum JPEG quality
                        // of 100, with automatic flash.
                        imageCapture = ImageCapture
                            .Builder()
                            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                            .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                            .setTargetRotation(rotation)
                            .setJpegQuality(100)
                            .build()
                        // Binds the use cases to the screen's lifecycle, which opens the camera.
                        camera.unbindAll()
                        // The non-null assertions hold because all three use cases were assigned
                        // just above in this same callback.
                        this.camera = camera.bindToLifecycle(
                            lifecycleOwner, cameraSelector, preview!!, imageAnalysis!!, imageCapture!!
                        )
                    }
                }
            },
            executor
        )
        // Torch is switched off on an already bound camera
        camera?.cameraControl?.enableTorch(false)
    }

    /**
     * Returns its receiver so the call can be chained.
     */
    @WorkerThread
    fun SurfaceTexture.resetPreviewTexture(
        size: Size,
    ): SurfaceTexture {
        logger.log("resetPreviewTexture: Size = [${size.width}-${size.height}]")
        setDefaultBufferSize(size.width, size.height)
        return this
    }
}
