/*
 * Receives the direction of a horizontal swipe detected by SwipeDetector.
 */
package app.ui.gesture

interface SwipeCallback {
    fun onSwipeLeft()

    fun onSwipeRight()
}
