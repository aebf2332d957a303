/*
 * Transforms per-slot bitmaps: only the slot keyed "image_3" is replaced, by the picture at uri
 * cut into a circle as wide as the incoming bitmap. Any other key, a null or zero-width bitmap, or
 * a failed load returns the incoming bitmap unchanged. The picture is scaled to cover the square,
 * centered, and painted through a clamped shader onto a black circle.
 */
package app.picture.loading

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import app.camera.util.BitmapUtils
import app.service2.store.ImageSizeConfig
import kotlin.math.max

class CircleBitmapLoader(
    private val resultPage: PictureLoadingFragment,
    private val uri: Uri
) : (String, Bitmap?) -> Bitmap? {

    override fun invoke(p1: String, p2: Bitmap?): Bitmap? {
        val curBitmap = p2
        // Keys other than "image_3" return the input as is.
        if (p1 != "image_3") {
            return curBitmap
        }

        val curImgWidth = p2?.width ?: 0
        val curImgHeight = p2?.height ?: 0
        // A null input gives width 0 and comes back as null; the output square takes its side from
        // the width alone.
        if (curImgWidth <= 0) {
            return curBitmap
        }
        val curCenter = curImgWidth / 2

        val maxSize = ImageSizeConfig.imageSize
        // requireContext throws if the fragment is detached; the picture is requested within
        // ImageSizeConfig.imageSize on both sides.
        val faceBitmap = BitmapUtils.loadBitmap(resultPage.requireContext(), uri, maxSize, maxSize, true)
        if (faceBitmap != null) {
            // scale the picked image to cover the square slot and center it
            val gap = max(
                curImgWidth.toFloat() / faceBitmap.width,
                curImgWidth.toFloat() / faceBitmap.height
            )
            // For example, take a 200-wide slot and a 400x300 picture: gap = max(0.5, 0.667) =
            // 0.667, and the scaled picture is about 267x200 with its center at (133, 100). So
            // moveX = 33 and moveY = 0 trim the extra width equally from both sides.
            val fCenterX = faceBitmap.width * gap / 2
            val fCenterY = faceBitmap.height * gap / 2
            val moveX = fCenterX - curCenter
            val moveY = fCenterY - curCenter

            val matrix = Matrix()
            matrix.setScale(gap, gap)
            matrix.postTranslate(-moveX, -moveY)

            val resultBitmap =
                Bitmap.createBitmap(curImgWidth, curImgWidth, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)
            val paint = Paint()
            paint.style = Paint.Style.STROKE
            paint.color = Color.TRANSPARENT
            val radius = curImgWidth.toFloat() / 2
            canvas.drawCircle(radius, radius, radius, paint)

            // The black fill shows beneath any transparent pixels of the picture, because the
            // shader pass paints the same circle on top.
            paint.style = Paint.Style.FILL
            paint.color = Color.BLACK
            canvas.drawCircle(radius, radius, radius, paint)

            val shader =
                BitmapShader(faceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            shader.setLocalMatrix(matrix)
            paint.shader = shader
            paint.style = Paint.Style.FILL

            canvas.drawCircle(
                radius,
                radius,
                radius,
                paint
            )
            // Only the loaded picture is recycled, since its pixels are now in resultBitmap; the
            // incoming bitmap is left to the caller.
            faceBitmap.recycle()
            return resultBitmap
        }
        return curBitmap
    }
}
