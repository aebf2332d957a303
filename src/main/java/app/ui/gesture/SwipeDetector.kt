/*
 * Turns horizontal flings into left or right swipe calls on a SwipeCallback.
 */
package app.ui.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

internal class SwipeDetector : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        try {
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x
            // Only mostly horizontal flings count. For example, dx = -150, dy = 40 and velocityX =
            // -800 pass both limits of 100 and call onSwipeLeft. The fling is reported as consumed
            // even when listener is null.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        listener?.onSwipeRight()
                    } else {
                        listener?.onSwipeLeft()
                    }
                    return true
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return false
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    var listener: SwipeCallback? = null
}
