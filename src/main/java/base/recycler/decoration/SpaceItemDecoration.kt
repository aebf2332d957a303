package base.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps for a grid of [spanCount] columns: [horizontalSpacing] px between columns and
 * [verticalSpacing] px between rows. With [includeEdge] the same gaps are also put around the
 * outside of the grid; without it the outer edges get none.
 */
class SpaceItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val columns = spanCount.coerceAtLeast(1)
        val column = position % columns
        if (includeEdge) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / columns
            outRect.right = (column + 1) * horizontalSpacing / columns
            if (position < columns) outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        } else {
            outRect.left = column * horizontalSpacing / columns
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / columns
            if (position >= columns) outRect.top = verticalSpacing
        }
    }
}
