/*
 * Supplies ML Kit face detectors as a plain function, so FaceAnalyzer can hand it straight to lazy
 * and the client is built only on first use.
 */
package app.camera.analyze

import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

class DetectorFactory(private val options: FaceDetectorOptions?) : () -> FaceDetector {

    override operator fun invoke(): FaceDetector {
        // Falls back to default detector options when none are given
        return if (options != null) {
            FaceDetection.getClient(options)
        } else {
            // The default favours speed. It tracks full face contours without landmarks or
            // classification, and ignores faces narrower than 0.1, or 10%, of the image width.
            FaceDetection.getClient(
                FaceDetectorOptions.Builder()
                    .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                    .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
                    .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                    .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                    .setMinFaceSize(0.1f)
                    .build()
            )
        }
    }
}
