/*
 * Sets up EGL inside the constructor: it starts the default display, picks one config with 8-bit
 * RGBA that can render ES 2 to both windows and pbuffers, then creates the context. Each step
 * throws IllegalStateException when it fails, so a finished instance has a display, a config and a
 * context. Callers build their own surfaces from eglConfig and make them current themselves, as
 * GlTextureView and RenderWorker do.
 */
package app.feature.camera.core.view

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay

/**
 * An EGL display and an OpenGL ES context (RGBA 8888, ES [clientVersion]), optionally sharing
 * textures with [sharedContext]. Made and used on one GL thread; [release] frees both.
 */
class EglCore(sharedContext: EGLContext = EGL14.EGL_NO_CONTEXT, clientVersion: Int = 2) {
    val eglDisplay: EGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    val eglConfig: EGLConfig
    val eglContext: EGLContext

    init {
        val version = IntArray(2)
        check(EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) { "eglInitialize failed" }
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT or EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
        )
        // eglChooseConfig can succeed with no match, which leaves configs[0] null; checking
        // count[0] keeps the !! below from failing.
        check(EGL14.eglChooseConfig(eglDisplay, attributes, 0, configs, 0, 1, count, 0) && count[0] > 0) {
            "no EGL config"
        }
        eglConfig = configs[0]!!
        eglContext = EGL14.eglCreateContext(
            eglDisplay, eglConfig, sharedContext,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL14.EGL_NONE), 0
        )
        check(eglContext != EGL14.EGL_NO_CONTEXT) { "eglCreateContext failed" }
    }

    fun release() {
        // The context is unbound from this thread before it is destroyed, so this belongs on the
        // thread where it was made current.
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        EGL14.eglDestroyContext(eglDisplay, eglContext)
        EGL14.eglReleaseThread()
        EGL14.eglTerminate(eglDisplay)
    }
}
