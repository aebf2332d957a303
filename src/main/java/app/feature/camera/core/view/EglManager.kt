package app.feature.camera.core.view

/** The EGL state of a [GlTextureView]: its context and its window surface, null once released. */
class EglManager {
    var eglCore: EglCore? = null
    var windowSurface: WindowSurface? = null
}
