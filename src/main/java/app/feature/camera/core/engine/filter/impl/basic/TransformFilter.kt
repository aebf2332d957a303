package app.feature.camera.core.engine.filter.impl.basic

import android.content.Context
import android.opengl.Matrix
import app.feature.camera.core.engine.filter.base.ExternalTextureFilter

/**
 * First step of the chain: copies the camera's external texture into a plain texture, applying the
 * surface texture's transform [matrix] (orientation and crop of the camera frame).
 */
class TransformFilter(context: Context) : ExternalTextureFilter(context) {
    var matrix: FloatArray = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    override val texMatrix: FloatArray
        get() = matrix
}
