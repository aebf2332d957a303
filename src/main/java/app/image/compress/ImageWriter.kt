package app.image.compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import app.context.AppContext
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
        val degrees = orientation(bytes)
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
        if (keepExif && !png) copyExif(uri, file)
        return Uri.fromFile(file)
    }

    private fun sampleSize(width: Int, height: Int): Int {
        var sample = 1
        val longSide = maxOf(width, height)
        while (longSide / (sample * 2) >= MAX_SIDE) sample *= 2
        return sample
    }

    /** Date and camera tags of the source go to the copy (orientation is already applied). */
    private fun copyExif(uri: Uri, file: File) {
        try {
            val source = AppContext.getContext().contentResolver.openInputStream(uri)?.use { ExifInterface(it) } ?: return
            val target = ExifInterface(file.absolutePath)
            for (tag in arrayOf(ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL)) {
                source.getAttribute(tag)?.let { target.setAttribute(tag, it) }
            }
            target.saveAttributes()
        } catch (e: Exception) {
            // the copy stays without the source's tags
        }
    }

    /** Rotation in degrees from the EXIF orientation of JPEG [bytes]; 0 if none. */
    private fun orientation(bytes: ByteArray): Int {
        if (bytes.size < 4 || (bytes[0].toInt() and 0xFF) != 0xFF || (bytes[1].toInt() and 0xFF) != 0xD8) return 0
        var offset = 2
        var length = 0
        // find the APP1 (EXIF) segment
        while (offset + 3 < bytes.size) {
            if ((bytes[offset].toInt() and 0xFF) != 0xFF) return 0
            val marker = bytes[offset + 1].toInt() and 0xFF
            if (marker == 0xD9 || marker == 0xDA) return 0
            length = ByteUtils.bytesToInt(bytes, offset + 2, 2, false)
            if (length < 2 || offset + 2 + length > bytes.size) return 0
            if (marker == 0xE1 && length >= 8 &&
                ByteUtils.bytesToInt(bytes, offset + 4, 4, false) == 0x45786966 &&
                ByteUtils.bytesToInt(bytes, offset + 8, 2, false) == 0
            ) {
                offset += 10
                length -= 8
                break
            }
            offset += 2 + length
            length = 0
        }
        if (length <= 8) return 0
        // TIFF header: byte order, then the offset of the first IFD
        val tag = ByteUtils.bytesToInt(bytes, offset, 4, false)
        if (tag != 0x49492A00 && tag != 0x4D4D002A) return 0
        val little = tag == 0x49492A00
        var count = ByteUtils.bytesToInt(bytes, offset + 4, 4, little) + 2
        if (count < 10 || count > length) return 0
        offset += count
        length -= count
        count = ByteUtils.bytesToInt(bytes, offset - 2, 2, little)
        while (count-- > 0 && length >= 12) {
            if (ByteUtils.bytesToInt(bytes, offset, 2, little) == 0x0112) {
                return when (ByteUtils.bytesToInt(bytes, offset + 8, 2, little)) {
                    3 -> 180
                    6 -> 90
                    8 -> 270
                    else -> 0
                }
            }
            offset += 12
            length -= 12
        }
        return 0
    }
}
