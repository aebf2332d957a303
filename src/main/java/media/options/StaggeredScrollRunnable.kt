package media.options

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.jvm.internal.Ref

/**
 * [LinearScrollRunnable] for a staggered grid: the last visible item is the largest of the
 * columns' last visible positions.
 */
class StaggeredScrollRunnable(
    private val layoutManager: StaggeredGridLayoutManager,
    private val previousCount: Int,
    private val counter: Ref.IntRef,
    private val displayBlock: (Boolean) -> Unit,
) : Runnable {
    override fun run() {
        val last = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION
        if (last == RecyclerView.NO_POSITION && counter.element < MAX_LAYOUT_CHECKS) {
            counter.element++
            layoutManager.postOnAnimation(this)
            return
        }
        displayBlock(last != RecyclerView.NO_POSITION && last >= previousCount - 1)
    }
}
