package app.feature.camera.core.view

import android.opengl.EGLSurface

/** The EGL surface a GL view draws to, with its size; destroyed by the view's owner. */
class WindowSurface(val eglCore: EglCore, var eglSurface: EGLSurface, var width: Int, var height: Int)
