package com.calrinex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A blank view as tall as the status bar, placed at the top of full-screen pages so their content
 * starts below it.
 */
class AutoStateInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
