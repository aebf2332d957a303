/*
 * A touch-capturing view that sends every motion event into an Android GestureDetector, which is
 * backed by a lazily created SwipeDetector. The caller attaches a SwipeCallback through
 * setGestureHandler, and each event's detector result is logged.
 */
package com.dn.common.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.ui.gesture.SwipeCallback

class GestureView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val listener by lazy(GestureListenerFactory)
    /**
     * Built during construction, so reading listener here forces the lazy SwipeDetector to be
     * created at once.
     */
    private val gestureDetector = GestureDetector(context, listener)

    private val logger by lazy(LogFactory)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val detector = gestureDetector.onTouchEvent(event)
        logger.log("detector[$detector]")
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true
    }

    fun setGestureHandler(handle: SwipeCallback) {
        listener.listener = handle
    }

}
