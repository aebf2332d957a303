package app.feature.camera.core.engine.worker

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.feature.camera.core.engine.util.GlUtil
import app.feature.camera.core.view.EglCore
import app.service2.log.LogFactory
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Saves rendered camera frames as photos. [enqueue] names the file and size of the next photo (and
 * on first use starts the worker's thread, with an EGL context sharing textures with the
 * renderer's); message 3 with a texture id in arg1 reads that texture and writes the oldest
 * request's JPEG, then [onSaved] gets its path on the main thread. [release] ends the thread.
 */
class RenderWorker(private val onSaved: (String) -> Unit) {

    class Request(
        val path: String,
        val width: Int,
        val height: Int,
        val rotation: Int,
        val sharedContext: EGLContext
    )

    var width = 0
    var height = 0
    val lock = Object()

    /** True once the worker's EGL context is current on its thread. */
    var ready = false

    var handler: Handler? = null
        private set

    private var surfaceTexture: SurfaceTexture? = null
    private val requests = ArrayDeque<Request>()
    private var thread: HandlerThread? = null
    private var eglCore: EglCore? = null
    private var pbuffer: EGLSurface? = null

    /** Queues [request]; the first one starts the worker and waits until it is ready. */
    fun enqueue(request: Request) {
        synchronized(lock) { requests.addLast(request) }
        if (thread == null) start(request.sharedContext)
    }

    /** The renderer's camera texture, kept for the frames being saved. */
    fun attachSurfaceTexture(texture: SurfaceTexture) {
        surfaceTexture = texture
    }

    private fun start(sharedContext: EGLContext) {
        val worker = HandlerThread("RenderWorker").also { it.start() }
        thread = worker
        val workerHandler = object : Handler(worker.looper) {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_SAVE) save(msg.arg1)
            }
        }
        handler = workerHandler
        workerHandler.post {
            try {
                val core = EglCore(sharedContext)
                val surface = EGL14.eglCreatePbufferSurface(
                    core.eglDisplay, core.eglConfig,
                    intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE), 0
                )
                EGL14.eglMakeCurrent(core.eglDisplay, surface, surface, core.eglContext)
                eglCore = core
                pbuffer = surface
                synchronized(lock) { ready = true }
            } finally {
                synchronized(lock) { lock.notifyAll() }
            }
        }
        synchronized(lock) {
            if (!ready) lock.wait(2000)
        }
    }

    /**
     * Quits the thread once the photos queued so far are saved, then destroys its pbuffer and EGL
     * context; a later [enqueue] starts it again.
     */
    fun release() {
        val worker = thread ?: return
        handler?.post {
            eglCore?.let { core ->
                pbuffer?.let { EGL14.eglDestroySurface(core.eglDisplay, it) }
                core.release()
            }
            eglCore = null
            pbuffer = null
        }
        worker.quitSafely()
        thread = null
        handler = null
        synchronized(lock) { ready = false }
    }

    private fun save(textureId: Int) {
        val request = synchronized(lock) { requests.removeFirstOrNull() } ?: return
        val w = request.width
        val h = request.height
        if (w <= 0 || h <= 0) return
        // Reads the texture through a framebuffer it is attached to.
        val ids = IntArray(1)
        GLES20.glGenFramebuffers(1, ids, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, ids[0])
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0)
        val pixels = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder())
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glDeleteFramebuffers(1, ids, 0)
        GlUtil.checkError("RenderWorker read")
        pixels.rewind()
        val raw = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        raw.copyPixelsFromBuffer(pixels)
        // GL rows run bottom-up.
        val flip = Matrix().apply { preScale(1f, -1f) }
        val photo = Bitmap.createBitmap(raw, 0, 0, w, h, flip, false)
        try {
            File(request.path).parentFile?.mkdirs()
            FileOutputStream(request.path).use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        } catch (e: Exception) {
            LogFactory.scoped("camera:core:").printer.print("RenderWorker", "save failed: ${e.message}", e)
            return
        }
        Handler(Looper.getMainLooper()).post { onSaved(request.path) }
    }

    companion object {
        const val MSG_SAVE = 3
    }
}
