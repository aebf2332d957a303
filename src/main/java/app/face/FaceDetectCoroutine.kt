/*
 * Decides whether a picture holds exactly one face. It loads a square bitmap of the configured
 * size from the URI and runs a fast ML Kit face detector with landmarks, contours and
 * classification turned off. The answer goes back through the callback.
 */
package app.face

import android.content.Context
import android.net.Uri
import app.camera.util.BitmapUtils
import app.service2.log.LogFactory
import app.service2.store.ImageSizeConfig
import app.util.function.ValueConsumer
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

class FaceDetectCoroutine(private val context: Context, private val uri: Uri, private val callback: ValueConsumer<Boolean>) {
    suspend fun run() {
        // 按统一尺寸加载待检测的 bitmap
        val src = ImageSizeConfig.imageSize.let {
            BitmapUtils.loadBitmap(context, uri, it, it, pseudoCenterCrop = true)
        }
        // A null bitmap is reported as false at once, before any detector is created.
        if (src == null) {
            LogFactory.scoped("vision:").logger.error("", "获取人脸 bitmap 失败", null)
            callback.accept(false)
            return
        }
        val faceDetector = FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setMinFaceSize(0.1f)
                .build()
        )
        // The rotation passed is 0, so the bitmap is read as it is. run returns once the listeners
        // are attached, and the result arrives later.
        val task = faceDetector.process(src, 0)
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
            // Two or more faces count as false, just like no face.
            callback.accept(it.size == 1)
        }
        task.addOnFailureListener {
            callback.accept(false)
        }
        // Closing the detector on completion releases it after either success or failure.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD) {
            faceDetector.close()
        }
    }
}
