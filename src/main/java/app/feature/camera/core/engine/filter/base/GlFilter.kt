/*
 * Each filter owns one shader program, plus an optional framebuffer with a colour texture as its
 * target. Chain filters by feeding one filter's process result into the next, for example out =
 * a.process(cameraTex, w, h) followed by b.draw(out, w, h). The program is built on the first
 * draw, the framebuffer on the first process or allocate, and release frees both. Every call must
 * run on the thread whose GL context is current.
 */
package app.feature.camera.core.engine.filter.base

import android.content.Context
import android.opengl.GLES20
import android.opengl.Matrix
import app.feature.camera.core.engine.util.GlUtil
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * One step of the camera's render chain: draws its input texture through its shader onto a
 * full-screen quad, either into its own framebuffer texture ([process], whose id it returns) or onto
 * the current surface ([draw]). GL resources are made on first use on the GL thread.
 */
open class GlFilter(
    protected val context: Context,
    private val vertexSource: String = VERTEX,
    private val fragmentSource: String = FRAGMENT,
    private val textureTarget: Int = GLES20.GL_TEXTURE_2D
) {
    /**
     * Zero means not built yet; drawQuad builds the program lazily on first use.
     */
    private var program = 0
    /**
     * Zero framebuffer and outputTexture mean no target is allocated; outputWidth and outputHeight
     * record its size so allocate can skip rebuilding.
     */
    private var framebuffer = 0
    private var outputTexture = 0
    private var outputWidth = 0
    private var outputHeight = 0

    /** The texture-coordinate transform of the input (identity unless a subclass sets one). */
    protected open val texMatrix: FloatArray = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    /** Sets the subclass's own uniforms of [program] before a draw. */
    protected open fun onSetUniforms(program: Int) {
    }

    /** Makes the output texture [width] x [height] (again if the size changed). */
    fun allocate(width: Int, height: Int) {
        // Non-positive sizes are ignored, and so is a repeat of the current size: allocate(1080,
        // 1920) twice rebuilds nothing the second time.
        if (width <= 0 || height <= 0 || (width == outputWidth && height == outputHeight && framebuffer != 0)) return
        // The old framebuffer and texture are deleted before the new pair is made, so a size
        // change does not leak GL objects.
        releaseFramebuffer()
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        outputTexture = ids[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, outputTexture)
        // Null data reserves storage for width x height RGBA pixels without uploading anything;
        // the next process draw fills it.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        // Linear filtering without mipmaps plus clamp-to-edge wrapping keep a texture of any size
        // complete under OpenGL ES 2.0.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glGenFramebuffers(1, ids, 0)
        framebuffer = ids[0]
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer)
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, outputTexture, 0)
        // Rebinding framebuffer 0 leaves later draws aimed at the window surface rather than this
        // filter's texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        outputWidth = width
        outputHeight = height
        GlUtil.checkError("allocate ${javaClass.simpleName}")
    }

    /** Draws [textureId] into this filter's [width] x [height] texture and returns that texture. */
    fun process(textureId: Int, width: Int, height: Int): Int {
        // This reallocates only when width or height changed since the last call.
        allocate(width, height)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer)
        GLES20.glViewport(0, 0, width, height)
        drawQuad(textureId)
        // Restoring the default framebuffer lets a following draw call reach the screen; the
        // returned texture is a 2D texture, so the next filter should use the default
        // GL_TEXTURE_2D target.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        return outputTexture
    }

    /** Draws [textureId] onto the current surface, [width] x [height]. */
    fun draw(textureId: Int, width: Int, height: Int) {
        // Framebuffer 0 is the surface of the current EGL context, so draw renders the output that
        // is finally displayed.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glViewport(0, 0, width, height)
        drawQuad(textureId)
    }

    /**
     * GL deletions here need the same context current; afterwards the next process or draw
     * rebuilds the program and the framebuffer.
     */
    open fun release() {
        releaseFramebuffer()
        if (program != 0) {
            GLES20.glDeleteProgram(program)
            program = 0
        }
    }

    private fun releaseFramebuffer() {
        if (framebuffer != 0) GLES20.glDeleteFramebuffers(1, intArrayOf(framebuffer), 0)
        if (outputTexture != 0) GLES20.glDeleteTextures(1, intArrayOf(outputTexture), 0)
        framebuffer = 0
        outputTexture = 0
        outputWidth = 0
        outputHeight = 0
    }

    private fun drawQuad(textureId: Int) {
        // The program is built on first draw because only then is a GL context known to be
        // current.
        if (program == 0) program = buildProgram()
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val texCoord = GLES20.glGetAttribLocation(program, "aTexCoord")
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, QUAD)
        GLES20.glEnableVertexAttribArray(texCoord)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, TEX_COORDS)
        // texMatrix is uploaded on every draw, so a subclass may change its contents between
        // frames.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        // Binding with textureTarget lets the same code sample either a 2D or an external OES
        // texture.
        GLES20.glBindTexture(textureTarget, textureId)
        // The sampler reads texture unit 0, the unit activated above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0)
        // The hook runs after glUseProgram and the texture bind, so a subclass can set uniforms or
        // update its texture just before drawing.
        onSetUniforms(program)
        // The four QUAD vertices (-1,-1), (1,-1), (-1,1), (1,1) form two triangles in strip order
        // that cover the whole viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(texCoord)
        GLES20.glBindTexture(textureTarget, 0)
        GlUtil.checkError("draw ${javaClass.simpleName}")
    }

    private fun buildProgram(): Int {
        val program = GLES20.glCreateProgram()
        val vertexShader = compile(GLES20.GL_VERTEX_SHADER, vertexSource)
        val fragmentShader = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
        GLES20.glAttachShader(program, vertexShader)
        GLES20.glAttachShader(program, fragmentShader)
        GLES20.glLinkProgram(program)
        // The shaders are already attached, so deleting them only flags them; GL frees them
        // together with the program.
        GLES20.glDeleteShader(vertexShader)
        GLES20.glDeleteShader(fragmentShader)
        GlUtil.checkError("link ${javaClass.simpleName}")
        return program
    }

    private fun compile(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    companion object {
        const val VERTEX = """
attribute vec4 aPosition;
attribute vec4 aTexCoord;
uniform mat4 uTexMatrix;
varying vec2 vTexCoord;
void main() {
    gl_Position = aPosition;
    vTexCoord = (uTexMatrix * aTexCoord).xy;
}"""

        const val FRAGMENT = """
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D sTexture;
void main() {
    gl_FragColor = texture2D(sTexture, vTexCoord);
}"""

        /**
         * The two buffers pair by index, so texture coordinate (0,0) lands at the bottom-left of
         * clip space. They are shared by all filters and only read.
         */
        private val QUAD: FloatBuffer = floatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
        private val TEX_COORDS: FloatBuffer = floatBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))

        /**
         * glVertexAttribPointer reads client memory, which needs a direct buffer in native byte
         * order at 4 bytes per float; position(0) rewinds after put so GL reads from the first
         * value.
         */
        private fun floatBuffer(values: FloatArray): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
                .apply { put(values); position(0) }
    }
}
