/*
 * Strokes the rectangle of its bounds, with rounded corners, using a sweep gradient that turns
 * once every durationMillis while running. onBoundsChange builds the inset path, shader and stroke
 * into the lazily created AnimationState; draw rotates the shader about the centre and, while
 * running, schedules its next invalidation about 16 ms later. start records a start time and
 * requests the first frame; stop clears it and cancels the pending frame. Nothing is drawn before
 * bounds are set, since the path is null until then.
 */
package app.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.max

class GradientBorderDrawable(
    @JvmField var borderWidth: Float,
    @JvmField var cornerRadius: Float,
    @JvmField var durationMillis: Long,
    @JvmField val colors: IntArray
) : Drawable(), Animatable {

    @JvmField
    val stateHolder = lazy { AnimationState() }
    @JvmField
    val invalidateTask = Runnable { invalidateSelf() }

    val state: AnimationState get() = stateHolder.value

    override fun draw(canvas: Canvas) {
        val start = System.currentTimeMillis()
        val animState = state
        animState.path?.let { path ->
            canvas.save()
            // Elapsed time within the period times degrees per millisecond; e.g. period 2000 ms
            // gives sweepAngle 0.18, so 500 ms elapsed gives 90 degrees.
            val rotation = (SystemClock.uptimeMillis() - animState.startTime) % durationMillis * animState.sweepAngle
            val shader = animState.paint.shader
            if (shader != null) {
                val matrix = Matrix()
                shader.getLocalMatrix(matrix)
                // setRotate replaces the matrix contents, so the angle is absolute each frame
                // rather than accumulated.
                matrix.setRotate(
                    rotation,
                    animState.bounds.centerX().toFloat(),
                    animState.bounds.centerY().toFloat()
                )
                shader.setLocalMatrix(matrix)
            }
            canvas.drawPath(path, animState.paint)
            canvas.restore()
        }

        val elapsed = System.currentTimeMillis() - start
        if (isRunning) {
            // Subtracts this frame's drawing time from a 16 ms budget, never below 1 ms; e.g. 5 ms
            // of drawing gives an 11 ms delay.
            val delay = max(16L - elapsed, 1L)
            scheduleSelf(invalidateTask, SystemClock.uptimeMillis() + delay)
        }
    }

    override fun isRunning(): Boolean = state.isRunning()

    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val animState = state
        animState.bounds.set(bounds)

        val path = Path().also { animState.path = it }

        // 按边框宽度的一半向内收缩矩形
        val insetX = (borderWidth / 2).toInt()
        // rect is the stored bounds object itself, so the inset also changes animState.bounds;
        // draw still rotates about the same centre because the inset is symmetric.
        val rect = animState.bounds
        rect.left += insetX
        rect.top += insetX
        rect.right -= insetX
        rect.bottom -= insetX

        // 构建路径（左上 -> 右上 -> 右下 -> 左下）
        path.moveTo(rect.left.toFloat(), rect.top.toFloat())
        path.lineTo(rect.right.toFloat(), rect.top.toFloat())
        path.lineTo(rect.right.toFloat(), rect.bottom.toFloat())
        path.lineTo(rect.left.toFloat(), rect.bottom.toFloat())
        path.close()

        val gradient = SweepGradient(
            rect.centerX().toFloat(),
            rect.centerY().toFloat(),
            colors,
            null
        )
        animState.paint.run {
            shader = gradient
            pathEffect = CornerPathEffect(cornerRadius)
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }
        // Degrees per millisecond so one full turn takes durationMillis; e.g. 3000 ms gives 0.12.
        animState.sweepAngle = 360f / durationMillis
    }

    override fun start() {
        // The guard keeps a running animation from resetting startTime, which would make the
        // rotation jump.
        if (!isRunning) {
            state.start()
            invalidateSelf()
        }
    }

    override fun stop() {
        if (isRunning) {
            state.stop()
        }
        // Cancels any pending frame even when the animation was already stopped.
        unscheduleSelf(invalidateTask)
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    inner class AnimationState : Animatable {
        @JvmField
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        @JvmField
        val bounds = Rect()
        @JvmField
        var path: Path? = null
        @JvmField
        var sweepAngle = 2.0f
        @JvmField
        var startTime = 0L

        /**
         * start stores uptimeMillis and stop writes 0, so a zero startTime marks the stopped
         * state.
         */
        override fun isRunning(): Boolean = startTime > 0L

        override fun start() {
            startTime = SystemClock.uptimeMillis()
        }

        override fun stop() {
            startTime = 0L
        }
    }
}
