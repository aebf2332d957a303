package camera.render.magic

import android.graphics.SurfaceTexture
import android.util.SparseArray
import app.feature.camera.core.engine.filter.base.GlFilter

/**
 * The filters of [MagicTextureRender] by slot (0 transform, 1 colour, 8 screen output) and the
 * sizes they work at: [width] x [height] of the camera frame and [surfaceWidth] x [surfaceHeight]
 * of the view; [updateBuffers] derives the frame and display sizes from them.
 */
class RenderChain {
    /** A second input that slot 1 may read, when set. */
    class Input {
        var surfaceTexture: SurfaceTexture? = null
    }

    val filters = SparseArray<GlFilter>()
    val input = Input()

    var width = 0
    var height = 0
    var surfaceWidth = 0
    var surfaceHeight = 0
    var frameWidth = 0
        private set
    var frameHeight = 0
        private set
    var displayWidth = 0
        private set
    var displayHeight = 0
        private set

    /** Forgets the sizes of the previous surface. */
    fun clearBuffers() {
        width = 0
        height = 0
        frameWidth = 0
        frameHeight = 0
    }

    /** Gives each filter an output texture of the frame size. */
    fun allocateBuffers() {
        for (i in 0 until filters.size()) {
            filters.valueAt(i)?.allocate(width, height)
        }
    }

    fun updateBuffers() {
        frameWidth = width
        frameHeight = height
        displayWidth = surfaceWidth
        displayHeight = surfaceHeight
    }
}
