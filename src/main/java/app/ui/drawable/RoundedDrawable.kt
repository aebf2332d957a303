package app.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A rectangle filled with one colour whose corners are rounded by [mRadius] pixels; its outline
 * has the same corners, so a view clipped to it is rounded too.
 */
class RoundedDrawable(color: Int) : Drawable() {

    /** Corner radius in pixels; call invalidateSelf after changing it. */
    @JvmField
    var mRadius: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        canvas.drawRoundRect(rect, mRadius, mRadius, paint)
    }

    override fun getOutline(outline: Outline) {
        outline.setRoundRect(bounds, mRadius)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
