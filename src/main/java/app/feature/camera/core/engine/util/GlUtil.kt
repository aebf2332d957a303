package app.feature.camera.core.engine.util

import android.opengl.GLES20
import app.service2.log.LogFactory

/** OpenGL helpers of the camera's render path. */
object GlUtil {
    /** Logs the pending GL error, if any, after [op]. */
    @JvmStatic
    fun checkError(op: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            LogFactory.scoped("camera:core:").printer.print("GlUtil", "$op: glError 0x${Integer.toHexString(error)}", null)
        }
    }
}
