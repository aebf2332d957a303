package media.options

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/** Retries while the list has not laid out its rows yet. */
internal const val MAX_LAYOUT_CHECKS = 3

/**
 * Run after a page is appended: tells [displayBlock] whether the list now shows up to the items
 * that were there before the page ([previousCount]), i.e. the rows do not fill the screen and more
 * can be loaded at once. While no row is laid out yet it checks again on the next frame, at most
 * [MAX_LAYOUT_CHECKS] times ([counter] counts them).
 */
class LinearScrollRunnable(
    private val layoutManager: LinearLayoutManager,
    private val previousCount: Int,
    private val counter: Ref.IntRef,
    private val displayBlock: (Boolean) -> Unit,
) : Runnable {
    override fun run() {
        val last = layoutManager.findLastVisibleItemPosition()
        if (last == RecyclerView.NO_POSITION && counter.element < MAX_LAYOUT_CHECKS) {
            counter.element++
            layoutManager.postOnAnimation(this)
            return
        }
        displayBlock(last != RecyclerView.NO_POSITION && last >= previousCount - 1)
    }
}
