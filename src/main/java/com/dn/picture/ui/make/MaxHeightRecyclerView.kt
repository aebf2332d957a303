/*
 * RecyclerView that reads a maxHeight layout attribute and measures no taller than it. It also
 * claims its touch stream from its ancestors, so a scrolling parent cannot intercept its drags.
 * The single-argument constructor reads no attributes, so maxHeight stays 0 and the cap is off.
 */
package com.dn.picture.ui.make

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dn.picture.R

class MaxHeightRecyclerView : RecyclerView {

    /**
     * Pixels. Values of 0 or below, including match_parent and wrap_content as getLayoutDimension
     * returns them, leave the parent's height spec in effect.
     */
    private var maxHeight: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    fun applyAttributes(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // The current value, 0, is the fallback when the attribute is absent.
        maxHeight = array.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight)
        array.recycle()
    }

    // Keeps parent containers from intercepting this list's touch events
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Repeated on every event, because a ViewGroup clears this flag at the start of each
        // gesture.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if (maxHeight > 0) {
            // Even an EXACTLY spec from the parent becomes AT_MOST maxHeight here.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
