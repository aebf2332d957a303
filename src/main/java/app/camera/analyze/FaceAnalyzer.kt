/*
 * Face-list analyzer whose ML Kit detector is built on first access from the given or default
 * options.
 */
package app.camera.analyze

import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

class FaceAnalyzer(options: FaceDetectorOptions? = null) : app.camera.analyze.BaseAnalyzer<List<Face>>() {

    private val detector: FaceDetector by lazy(DetectorFactory(options))
}
