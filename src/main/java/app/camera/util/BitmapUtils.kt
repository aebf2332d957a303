package app.camera.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/** Decodes images from a [Uri] at a reduced size. */
object BitmapUtils {

    /**
     * Decodes [uri] subsampled by a power of two so it stays at least [reqWidth] x [reqHeight].
     * With [pseudoCenterCrop] both edges stay at or above the request (the bitmap can be centre
     * cropped to it); without it the larger ratio decides, so the bitmap fits within about the
     * request. Returns null when the uri cannot be read or decoded.
     */
    @JvmStatic
    fun loadBitmap(
        context: Context,
        uri: Uri,
        reqWidth: Int,
        reqHeight: Int,
        pseudoCenterCrop: Boolean = false
    ): Bitmap? = try {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            null
        } else {
            val options = BitmapFactory.Options().apply {
                inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, reqWidth, reqHeight, pseudoCenterCrop)
            }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        }
    } catch (e: Exception) {
        null
    }

    private fun sampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int, cover: Boolean): Int {
        if (reqWidth <= 0 || reqHeight <= 0) return 1
        var sample = 1
        while (true) {
            val w = width / (sample * 2)
            val h = height / (sample * 2)
            val fits = if (cover) w >= reqWidth && h >= reqHeight else w >= reqWidth || h >= reqHeight
            if (!fits) return sample
            sample *= 2
        }
    }
}
