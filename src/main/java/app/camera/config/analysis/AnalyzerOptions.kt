package app.camera.config.analysis

/**
 * Options of the camera's frame analysis, kept in [app.camera.CameraSettings]; the face analyzer
 * takes its detector options separately, so there is nothing to set yet.
 */
class AnalyzerOptions
