/*
 * Turns TextureView's listener callbacks into work on a private HandlerThread. When the surface
 * becomes available, the thread is made and one post builds the EGL state and calls the renderer.
 * Size changes post the new size, and destruction posts an unbind before quitting. Draws arrive as
 * MSG_DRAW messages, and posts run in order, so each renderer call happens on that thread after
 * setup. setEGLContextClientVersion and setRenderer are read by the setup post, so they must be
 * called before the surface is available.
 */
package app.feature.camera.core.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.AttributeSet
import android.view.TextureView
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * A [TextureView] drawn by a [Renderer] on its own GL thread, like GLSurfaceView: the thread's EGL
 * context and window surface are made when the view's surface is available ([eglManager] holds
 * them), the renderer is told of the surface and its size, and a frame is drawn on each
 * [requestRender] (or continuously, render mode 1).
 */
open class GlTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs), TextureView.SurfaceTextureListener {

    interface Renderer {
        fun onSurfaceCreated(gl: GL10, config: EGLConfig)
        fun onSurfaceChanged(gl: GL10, width: Int, height: Int)
        fun onDrawFrame(gl: GL10)
    }

    val eglManager = EglManager()

    private var clientVersion = 2
    private var renderer: Renderer? = null
    private var renderMode = RENDERMODE_WHEN_DIRTY
    private var glThread: HandlerThread? = null
    private var glHandler: Handler? = null
    private var gl: GL10? = null

    init {
        surfaceTextureListener = this
    }

    fun setEGLContextClientVersion(version: Int) {
        clientVersion = version
    }

    fun setRenderer(renderer: Renderer) {
        this.renderer = renderer
    }

    fun setRenderMode(mode: Int) {
        renderMode = mode
        // Continuous mode keeps itself going because drawFrame asks again after each swap; this
        // call starts the first draw.
        if (mode == RENDERMODE_CONTINUOUSLY) requestRender()
    }

    fun requestRender() {
        val handler = glHandler ?: return
        // The pending check folds repeated requests into one queued draw. Before the surface is
        // available there is no handler, so the request is dropped.
        if (!handler.hasMessages(MSG_DRAW)) handler.sendEmptyMessage(MSG_DRAW)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val thread = HandlerThread("GlTextureView").also { it.start() }
        glThread = thread
        val handler = object : Handler(thread.looper) {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_DRAW) drawFrame()
            }
        }
        glHandler = handler
        handler.post {
            // Called with no shared context, so this view's textures are separate from other
            // EglCore contexts unless a context is made to share with it.
            val core = EglCore(clientVersion = clientVersion)
            val eglSurface = EGL14.eglCreateWindowSurface(
                core.eglDisplay, core.eglConfig, surface, intArrayOf(EGL14.EGL_NONE), 0
            )
            EGL14.eglMakeCurrent(core.eglDisplay, eglSurface, eglSurface, core.eglContext)
            eglManager.eglCore = core
            eglManager.windowSurface = WindowSurface(core, eglSurface, width, height)
            // The renderer's GL10 and config are the EGL10 views of the same current context.
            val egl10 = javax.microedition.khronos.egl.EGLContext.getEGL() as EGL10
            val gl10 = egl10.eglGetCurrentContext().gl as GL10
            val configs = arrayOfNulls<EGLConfig>(1)
            // The config given to onSurfaceCreated is chosen again through EGL10 by RGB sizes; the
            // !! below throws if nothing matches.
            egl10.eglChooseConfig(
                egl10.eglGetCurrentDisplay(),
                intArrayOf(EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_NONE),
                configs, 1, IntArray(1)
            )
            gl = gl10
            renderer?.onSurfaceCreated(gl10, configs[0]!!)
            renderer?.onSurfaceChanged(gl10, width, height)
            // The first frame is drawn directly, not through MSG_DRAW, so it appears even in
            // when-dirty mode.
            drawFrame()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // Runs on the GL thread after the setup post, so windowSurface and gl are already set when
        // setup succeeded. Nothing happens when no thread exists.
        glHandler?.post {
            eglManager.windowSurface?.let {
                it.width = width
                it.height = height
            }
            gl?.let { renderer?.onSurfaceChanged(it, width, height) }
            drawFrame()
        }
    }

    /**
     * Stops the GL thread with nothing current; the EGL context and surface stay in [eglManager]
     * for the owner to destroy.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        val thread = glThread ?: return true
        glHandler?.post {
            eglManager.eglCore?.let {
                EGL14.eglMakeCurrent(it.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            }
        }
        // quitSafely still runs the unbind posted above. join waits up to one second before the
        // fields are cleared, and returning true lets TextureView release the SurfaceTexture.
        thread.quitSafely()
        thread.join(1000)
        glThread = null
        glHandler = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    private fun drawFrame() {
        // Skips the draw until setup has stored both the window surface and gl.
        val windowSurface = eglManager.windowSurface ?: return
        val gl10 = gl ?: return
        renderer?.onDrawFrame(gl10)
        EGL14.eglSwapBuffers(windowSurface.eglCore.eglDisplay, windowSurface.eglSurface)
        if (renderMode == RENDERMODE_CONTINUOUSLY) requestRender()
    }

    companion object {
        const val RENDERMODE_WHEN_DIRTY = 0
        const val RENDERMODE_CONTINUOUSLY = 1
        private const val MSG_DRAW = 1
    }
}
