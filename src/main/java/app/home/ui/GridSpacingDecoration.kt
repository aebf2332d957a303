/*
 * Sets per-item grid gaps: an item taking one span gets 6dp on its right in span 0 or 6dp on its
 * left otherwise, and every item gets 12dp below.
 */
package app.home.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.service2.modular.base.ModularBase

class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Works only under a GridLayoutManager; other layout params make this cast throw.
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val spanSize = layoutParams.spanSize
        val spanIndex = layoutParams.spanIndex
        if (spanSize == 1) {
            // 占1个位置的item，第1个设置右边距，第2个设置左边距
            if (spanIndex == 0) {
                // Converts dp to px with rounding: at density 3, 6dp gives 6*3+0.5 = 18.5,
                // truncated to 18px.
                outRect.left = ModularBase.app.resources.run { (0f * displayMetrics.density + 0.5f).toInt() }
                outRect.right = ModularBase.app.resources.run { (6f * displayMetrics.density + 0.5f).toInt() }
            } else {
                outRect.left = ModularBase.app.resources.run { (6f * displayMetrics.density + 0.5f).toInt() }
                outRect.right = ModularBase.app.resources.run { (0f * displayMetrics.density + 0.5f).toInt() }
            }
        }
        // 底部偏移
        outRect.bottom = ModularBase.app.resources.run { (12f * displayMetrics.density + 0.5f).toInt() }
    }
}
