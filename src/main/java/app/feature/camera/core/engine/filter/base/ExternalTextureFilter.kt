package app.feature.camera.core.engine.filter.base

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext

/**
 * A filter whose input is an external (OES) texture fed by a [SurfaceTexture], such as the camera
 * preview. A surface texture set with [setSurfaceTexture] is updated before each draw.
 */
open class ExternalTextureFilter(context: Context) :
    GlFilter(context, VERTEX, FRAGMENT_OES, GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {

    private var surfaceTexture: SurfaceTexture? = null

    fun setSurfaceTexture(surfaceTexture: SurfaceTexture) {
        this.surfaceTexture = surfaceTexture
    }

    override fun onSetUniforms(program: Int) {
        surfaceTexture?.updateTexImage()
    }

    companion object {
        const val FRAGMENT_OES = """#extension GL_OES_EGL_image_external : require
precision mediump float;
varying vec2 vTexCoord;
uniform samplerExternalOES sTexture;
void main() {
    gl_FragColor = texture2D(sTexture, vTexCoord);
}"""
    }
}
