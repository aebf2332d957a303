/*
 * Caps a RecyclerView's height at maxHeight pixels, so the list wraps short content and scrolls
 * once its rows exceed the cap; a maxHeight of zero or less keeps the parent's specs.
 */
package com.dn.picture.ui.make

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MaxHeightLinearLayoutManager(context: Context,orientation:Int,reverseLayout:Boolean,private val maxHeight:Int): LinearLayoutManager(context,orientation,reverseLayout) {

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        if (maxHeight > 0) {
            // Replaces the parent's spec rather than combining with it, so even an EXACTLY spec
            // becomes AT_MOST maxHeight.
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        }
        super.onMeasure(recycler, state, widthSpec, heightSpec)
    }

    /**
     * Applied here as well, where the final size comes from the children's bounds; 400px of rows
     * with maxHeight 300 is measured at 300.
     */
    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        var hSpec = hSpec
        if (maxHeight > 0) {
            hSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        }
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
    }
}
