/*
 * Compresses a list of image uris into files under a cache directory and reports progress to a
 * CompressCallback. Builder gathers the settings for the private constructor. launch runs one
 * UriLoadTask per uri, in list order, on a single new thread that shares one position counter.
 * compress decides per uri: the filter or the size limit can return the input unchanged, and
 * otherwise ImageWriter writes a fresh file. handleMessage maps message codes 0, 1 and 2 to
 * onSuccess, onStart and onError.
 */
package app.image.compress

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.image.util.FileDescriptors
import app.service2.log.LogFactory
import app.image.util.UriSizes
import app.util.CoroutineUtils
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * 压缩一系列的图片
 */
class ImageCompressor private constructor(builder: Builder) : Handler.Callback {

    private val cacheKey by CoroutineUtils.lazy(CacheKeyFactory)
    /**
     * When unset, this falls back to the external cache directory on the first compress call and
     * keeps that path for later calls.
     */
    private var cacheDir: String? = builder.cacheDir
    private val uris: List<Uri>
    private var keepExif = builder.keepExif
    private var keepTransparency = builder.keepTransparency
    private val callback = builder.callback
    private val maxSizeKb = builder.maxSizeKb
    private val filter = builder.filter
    @JvmField
    val handler: Handler

    init {
        // Bound to the main looper, so handleMessage, and with it every callback method, runs on
        // the UI thread.
        handler = Handler(Looper.getMainLooper(), this)
        uris = builder.uris
    }

    @Throws(IOException::class)
    fun compress(context: Context, uri: Uri): Uri {
        // Decodes only the bounds to learn the mime type, so "image/png" becomes ".png". A missing
        // descriptor or any failure falls back to ".jpg".
        val suffix = try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            val outMimeType =
                FileDescriptors.openFileDescriptor(uri, "")?.use {
                    BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options)
                    options.outMimeType.replace("image/", ".")
                }
            if (outMimeType == null) ".jpg" else outMimeType
        } catch (exception: Exception) {
            ".jpg"
        }
        if (TextUtils.isEmpty(cacheDir)) {
            cacheDir = getCacheDir(context)?.absolutePath
        }
        val sb = StringBuilder()
        sb.append(cacheDir)
        sb.append("/")
        sb.append(System.currentTimeMillis())
        // The current time in milliseconds plus a random 0 to 999 makes name clashes between calls
        // unlikely.
        sb.append((Math.random() * 1000.0).toInt())
        sb.append(if (TextUtils.isEmpty(suffix)) ".jpg" else suffix)
        val file = File(sb.toString())
        return if (filter == null || filter.accept(uri)) {
            // maxSizeKb is converted to bytes: the default 100 gives 102400, so only larger
            // sources are rewritten. Zero or less rewrites every accepted uri.
            if (maxSizeKb <= 0 || UriSizes.size(uri) > (maxSizeKb shl 10)) {
                ImageWriter.write(uri, file, keepExif, keepTransparency)
            } else uri
        } else uri
    }

    /**
     * Compresses every uri on a worker thread, one after another; the callback hears about each on
     * the main thread (onStart, then onSuccess with the running count or onError).
     */
    fun launch(context: Context) {
        // The tasks run one after another on the same thread, so they all share this single
        // counter.
        val position = Ref.IntRef()
        Thread {
            for (uri in uris) UriLoadTask(this, position, context, uri).run()
        }.start()
    }

    private fun getCacheDir(context: Context): File? {
        val cacheDir = context.externalCacheDir
        return if (cacheDir != null) {
            val file = File(cacheDir, "image_disk_cache")
            // mkdirs returns false when the directory already exists, so an existing directory is
            // accepted too.
            if (file.mkdirs() || (file.exists() && file.isDirectory)) {
                return file
            }
            null
        } else {
            LogFactory.scoped("file:compress:").logger.log("", "default disk cache dir is null", null)
            return null
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        // Without a callback, every message is dropped.
        val callback = callback ?: return false
        when (msg.what) {
            0 -> {
                callback.onSuccess(msg.arg1, msg.obj as? Uri)
            }
            1 -> {
                callback.onStart()
            }
            2 -> {
                callback.onError(msg.obj as? Throwable)
            }
        }
        // Returning false lets Handler fall through to its own handleMessage.
        return false
    }

    class Builder(val context: Context) {
        var uris: MutableList<Uri> = mutableListOf()
        var cacheDir: String? = null
        var maxSizeKb = 100
        var keepExif: Boolean = false
        var keepTransparency: Boolean = false
        var callback: CompressCallback? = null
        var filter: UriFilter? = null

        fun build(): ImageCompressor = ImageCompressor(this)
    }

    companion object
}
