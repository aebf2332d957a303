package app.image.compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.context.AppContext
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes a smaller copy of an image: decoded with a power-of-two sample size so its long side is
 * at most [MAX_SIDE], turned upright by its EXIF orientation, and saved as JPEG (PNG when
 * transparency is kept and the image has alpha).
 */
internal object ImageWriter {

    private const val MAX_SIDE = 1920
    private const val QUALITY = 60

    @Throws(IOException::class)
    fun write(uri: Uri, file: File, keepExif: Boolean, keepTransparency: Boolean): Uri {
        val bytes = AppContext.getContext().contentResolver.openInputStream(uri)
            .use { ByteUtils.readAllBytes(it) }
        if (bytes.isEmpty()) throw IOException("cannot read $uri")
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight)
        options.inJustDecodeBounds = false
        var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            ?: throw IOException("cannot decode $uri")
        val exif = readExif(bytes)
        val degrees = orientation(exif)
        if (degrees != 0) {
            val matrix = Matrix()
            matrix.postRotate(degrees.toFloat())
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            if (rotated !== bitmap) bitmap.recycle()
            bitmap = rotated
        }
        val png = keepTransparency && bitmap.hasAlpha()
        file.parentFile?.mkdirs()
        FileOutputStream(file).use {
            bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, QUALITY, it)
        }
        bitmap.recycle()
        if (keepExif && !png && exif != null) copyExif(exif, file)
        return Uri.fromFile(file)
    }

    private fun sampleSize(width: Int, height: Int): Int {
        var sample = 1
        val longSide = maxOf(width, height)
        while ((longSide + sample - 1) / sample > MAX_SIDE) sample *= 2
        return sample
    }

    /** Date and camera tags of the source go to the copy (orientation is already applied). */
    private fun copyExif(source: ExifInterface, file: File) {
        try {
            val target = ExifInterface(file.absolutePath)
            for (tag in arrayOf(ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL)) {
                source.getAttribute(tag)?.let { target.setAttribute(tag, it) }
            }
            target.saveAttributes()
        } catch (e: Exception) {
            // the copy stays without the source's tags
        }
    }

    /** The EXIF tags of the image [bytes]; null when they cannot be read. */
    private fun readExif(bytes: ByteArray): ExifInterface? = try {
        ExifInterface(ByteArrayInputStream(bytes))
    } catch (e: Exception) {
        null
    }

    /** Rotation in degrees that the EXIF orientation asks for; 0 if none. */
    private fun orientation(exif: ExifInterface?): Int =
        when (exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
}
