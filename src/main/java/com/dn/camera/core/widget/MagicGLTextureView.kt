/*
 * Hosts MagicTextureRender on a GlTextureView with an OpenGL ES 2 context that draws only on
 * request. The renderer is built lazily, and the constructor creates it by attaching it. takePhoto
 * and the listener setter act on that renderer and on the CameraSettings instance. Detaching from
 * the window tears down the EGL surface, then the EGL context, then the renderer's worker.
 */
package com.dn.camera.core.widget

import android.content.Context
import android.opengl.EGL14
import android.util.AttributeSet
import app.camera.CameraSettings
import camera.render.magic.MagicTextureRender
import app.feature.camera.core.view.GlTextureView
import app.service2.log.LogFactory

class MagicGLTextureView : GlTextureView {
    private val renderer by lazy {
        MagicTextureRender(this@MagicGLTextureView)
    }


    private val cameraParam by lazy {
        CameraSettings.getInstance()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // The client version is set before the renderer is attached. RENDERMODE_WHEN_DIRTY means a
        // frame is drawn only when a render is requested.
        setEGLContextClientVersion(2)
        setRenderer(renderer)
        setRenderMode(RENDERMODE_WHEN_DIRTY)
    }

    fun takePhoto() {
        cameraParam.takePhoto = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogFactory.scoped("camera:core:").printer.d("MagicTextureRender", "release: 释放所有资源", null)
        // release the window surface and the EGL context of the renderer, then the photo worker
        val eglManager = eglManager
        val windowSurface = eglManager.windowSurface
        if (windowSurface != null) {
            // The surface is destroyed before the context whose display it uses. The fields are
            // then nulled and the size set to -1, so the manager keeps no released handles.
            EGL14.eglDestroySurface(windowSurface.eglCore.eglDisplay, windowSurface.eglSurface)
            windowSurface.eglSurface = EGL14.EGL_NO_SURFACE
            windowSurface.height = -1
            windowSurface.width = -1
            eglManager.windowSurface = null
        }
        val eglCore = eglManager.eglCore
        if (eglCore != null) {
            eglCore.release()
            eglManager.eglCore = null
        }
        renderer.worker.release()
    }

    fun setOnActionListener(listener: MagicTextureRender.RenderCallback) {
        renderer.listener = listener
    }
}
