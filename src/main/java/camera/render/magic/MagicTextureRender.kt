/*
 * Renders the camera preview into a GL texture view through a chain of filters and takes photos on
 * request. onSurfaceCreated builds an external OES texture wrapped in a SurfaceTexture, hands that
 * to the listener and refills the chain's slots 0, 1 and 8 with filters. Each new camera frame
 * calls onFrameAvailable, which asks the view to render; onDrawFrame then latches the frame, runs
 * slot 0 and the optional slot 1, and draws the result through slot 8. When the shared camera
 * settings set takePhoto, the same draw queues a request on the render worker and clears the flag.
 * onSurfaceCreated must run before onDrawFrame, because surfaceTexture is only assigned there.
 */
package camera.render.magic

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLES30
import app.camera.CameraSettings
import app.feature.camera.core.engine.filter.base.ExternalTextureFilter
import app.feature.camera.core.engine.filter.impl.basic.OverlayFilter
import app.feature.camera.core.engine.filter.impl.basic.TransformFilter
import app.feature.camera.core.engine.filter.impl.color.ColorFilter
import app.feature.camera.core.engine.util.GlUtil
import app.feature.camera.core.engine.worker.RenderWorker
import app.feature.camera.core.view.GlTextureView
import app.service2.log.LogFactory
import common.utils.ActivityUtils
import java.lang.ref.WeakReference
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class MagicTextureRender(
    val textureView: GlTextureView
) : GlTextureView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    /**
     * onSurfaceTextureReady is called on the GL thread right after the texture exists;
     * onPhotoSaved is passed through from the render worker.
     */
    interface RenderCallback {
        fun onSurfaceTextureReady(surfaceTexture: SurfaceTexture)
        fun onPhotoSaved(path: String)
    }

    /**
     * These hold the last size from onSurfaceChanged, or 0 before it runs, and they become the
     * photo size.
     */
    var surfaceWidth: Int = 0
    var surfaceHeight: Int = 0
    var listener: RenderCallback? = null

    /**
     * If the context has been cleared, the filters are not rebuilt and photo requests wait.
     */
    private val contextRef = WeakReference<Context>(textureView.context)
    /**
     * onDrawFrame refills this 4x4 texture matrix for each frame, reusing the array instead of
     * allocating a new one.
     */
    private val transformMatrix = FloatArray(16)
    /**
     * The lock is held while onDrawFrame reads and clears the takePhoto flag.
     */
    private val lock = Object()
    private val stateLazy = lazy { CameraSettings.getInstance() }
    /**
     * The callback reads listener when a photo is saved, so a listener set after the worker exists
     * still gets the path.
     */
    private val workerLazy = lazy { RenderWorker({ listener?.onPhotoSaved(it) }) }
    private val chainLazy = lazy { RenderChain() }
    val worker get() = workerLazy.value
    private val chain get() = chainLazy.value

    /**
     * This stays -1 until createSurfaceTexture runs on the GL thread.
     */
    private var textureId: Int = -1

    /**
     * The [SurfaceTexture] bound to [textureId]; its frames are rendered in [onDrawFrame].
     */
    private lateinit var surfaceTexture: SurfaceTexture

    init {
        LogFactory.scoped("camera:core:").printer.print(
            "MagicTextureRender",
            "init: ${MagicTextureRender::class.java.simpleName}",
            null
        )
    }

    /** Needs the GL thread's current context, so it runs in [onSurfaceCreated]. */
    private fun createSurfaceTexture() {
        // 创建一个供SurfaceTexture使用的外部OES纹理
        textureId = run {
            val textures = IntArray(1)
            GLES30.glGenTextures(1, textures, 0)
            GlUtil.checkError("glGenTextures")
            val texId = textures[0]
            GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId)
            GlUtil.checkError("glBindTexture $texId")
            // External OES textures have no mipmaps, so only a plain min filter fits; clamping
            // both axes stops edge samples from wrapping around.
            GLES30.glTexParameterf(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST.toFloat()
            )
            GLES30.glTexParameterf(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR.toFloat()
            )
            GLES30.glTexParameterf(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GL10.GL_TEXTURE_WRAP_S,
                GL10.GL_CLAMP_TO_EDGE.toFloat()
            )
            GLES30.glTexParameterf(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GL10.GL_TEXTURE_WRAP_T,
                GL10.GL_CLAMP_TO_EDGE.toFloat()
            )
            GlUtil.checkError("glTexParameter")
            texId
        }
        // Each frame the camera posts here triggers onFrameAvailable.
        surfaceTexture = SurfaceTexture(textureId).apply {
            setOnFrameAvailableListener(this@MagicTextureRender)
        }
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        LogFactory.scoped("camera:core:").printer.print("MagicTextureRender", "onSurfaceCreated: ", null)

        GLES20.glClearColor(0f, 0f, 0f, 1f)
        createSurfaceTexture()
        // The listener gets the texture before the filters are rebuilt, so a camera can start
        // feeding it at once.
        listener?.onSurfaceTextureReady(surfaceTexture)
        contextRef.get()?.let { context ->
            chain.apply {
                clearBuffers()
                // release old filters
                for (i in 0 until 10) filters[i]?.release()
                // Slots 0 to 9 are released and emptied before new filters go into the slots
                // onDrawFrame reads: 0 transform, 1 color, 8 overlay.
                filters.clear()
                // and enabled filters will be constructed here
                filters.put(0, TransformFilter(context))
                filters.put(1, ColorFilter(context))
                filters.put(8, OverlayFilter(context, "", ""))
            }
        }
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        LogFactory.scoped("camera:core:").printer.print(
            "MagicTextureRender",
            "onSurfaceChanged: width-height = [${width}-$height]",
            null
        )
        GLES20.glViewport(0, 0, width, height)
        surfaceWidth = width
        surfaceHeight = height
        // The chain needs both its surface size and its own size. On the first call, say
        // 1080x1920, chain.width is still 0, so this block skips. The next block sets it and,
        // since surfaceWidth is now 1080, allocates. Once both sizes are known, both blocks
        // allocate and update.
        chain.apply {
            surfaceWidth = width
            surfaceHeight = height
            if (this.width != 0 && this.height != 0) {
                allocateBuffers()
                updateBuffers()
            }
        }
        chain.apply {
            this.width = width
            this.height = height
            if (this.surfaceWidth != 0 && this.surfaceHeight != 0) {
                allocateBuffers()
                updateBuffers()
            }
        }
    }

    override fun onDrawFrame(gl: GL10) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // updateTexImage latches the newest frame into textureId and needs this GL thread's
        // context. The matrix read next belongs to that frame.
        surfaceTexture.updateTexImage()
        surfaceTexture.getTransformMatrix(transformMatrix)
        val texMatrix = transformMatrix
        val chain = chain
        // fetch texture
        var texId = textureId
        // execute primary filters
        val pipeline = chain.filters
        // Filters work at the chain's frame size; only the final draw uses the display size.
        val sw = chain.frameWidth
        val sh = chain.frameHeight
        // Nothing is drawn unless slots 0 and 8 are both filled. If slot 1 is empty, the output of
        // slot 0 goes straight to slot 8.
        pipeline[0]?.let {
            pipeline[8]?.let {
                // The transform filter receives the SurfaceTexture matrix, so the orientation and
                // crop of the frame are applied first.
                if (pipeline[0] is TransformFilter)
                    (pipeline[0] as TransformFilter).matrix = texMatrix
                texId = pipeline[0]!!.process(texId, sw, sh)
                pipeline[1]?.let {
                    // Slot 1 is given the chain input's SurfaceTexture only when it is an
                    // ExternalTextureFilter and that texture is set.
                    if (pipeline[1] is ExternalTextureFilter && chain.input.surfaceTexture != null)
                        (pipeline[1] as ExternalTextureFilter).setSurfaceTexture(
                            chain.input.surfaceTexture!!
                        )
                    texId =
                        pipeline[1]!!.process(texId, sw, sh)
                }
                // draw the result to the screen
                pipeline[8]!!.draw(texId, chain.displayWidth, chain.displayHeight)
            }
        }
        val r1 = surfaceTexture
        synchronized(lock) {
            val state = stateLazy.value
            if (state.takePhoto) {
                // If the context is gone, takePhoto stays true and the photo is tried again on the
                // next frame.
                contextRef.get()?.run {
                    val photoName = ActivityUtils.photoPath(this@run)
                    LogFactory.scoped("camera:core:").printer.print(
                        "MagicTextureRender",
                        "onDrawFrame: 执行拍照, size=[${surfaceWidth}-$surfaceHeight]",
                        null
                    )
                    LogFactory.scoped("camera:core:").printer.print(
                        "MagicTextureRender",
                        "onDrawFrame: 执行拍照, path=[${photoName}]",
                        null
                    )
                    val w = worker
                    w.width = surfaceWidth
                    w.height = surfaceHeight
                    // The request carries the current size and this GL thread's current EGL
                    // context.
                    w.enqueue(RenderWorker.Request(photoName, surfaceWidth, surfaceHeight, -1, EGL14.eglGetCurrentContext()))
                    // Clearing the flag under the lock means one request saves one frame.
                    state.takePhoto = false
                    // 通知工作线程处理当前帧（拍照）
                    val ready = synchronized(worker.lock) { worker.ready }
                    if (ready) {
                        worker.handler?.let { it.sendMessage(it.obtainMessage(3, texId, 0, null)) }
                    }
                    worker.attachSurfaceTexture(r1)
                    LogFactory.scoped("camera:core:").printer.print("MagicTextureRender", "", null)
                }
            }
        }
    }

    /**
     * 当[SurfaceTexture]中更新纹理图像时，将调用此方法。
     * 这可能发生在任何线程上。
     */
    override fun onFrameAvailable(texture: SurfaceTexture) {
        // This may run on any thread, so it only schedules a render; all GL work stays in
        // onDrawFrame on the GL thread.
        textureView.requestRender()
    }
}
