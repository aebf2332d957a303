/*
 * Supplies a new SwipeDetector on each call, so it can serve as a lazy initializer.
 */
package com.dn.common.widget.swipe

import app.ui.gesture.SwipeDetector

internal object GestureListenerFactory : () -> SwipeDetector {
    override fun invoke(): SwipeDetector = SwipeDetector()
}
