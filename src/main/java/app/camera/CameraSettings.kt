/*
 * Holds process-wide camera options (lens, state, photo flag, analyzer options) in one lazily
 * created instance that CameraXController reads through getInstance. Every caller shares and
 * mutates the same values.
 */
package app.camera

import app.camera.config.analysis.AnalyzerOptions

class CameraSettings {
    var useFrontCamera: Boolean = false
    var state: CameraState = CameraState.Idle
    var takePhoto: Boolean = false
    var options: AnalyzerOptions = AnalyzerOptions()

    companion object {
        @JvmStatic
        private var instance: CameraSettings? = null

        @JvmStatic
        fun getInstance(): CameraSettings {
            // The first call creates and stores the instance, and later calls return it.
            return if (instance != null) {
                instance as CameraSettings
            } else {
                CameraSettings().also { instance = it }
            }
        }
    }
}
