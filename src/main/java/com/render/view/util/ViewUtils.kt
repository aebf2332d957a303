package com.render.view.util

import android.view.View

/** View helpers that are safe to call from any thread. */
object ViewUtils {

    /** Schedules a redraw of [view] on the UI thread; does nothing for null. */
    @JvmStatic
    fun invalidate(view: View?) {
        view?.postInvalidate()
    }
}
