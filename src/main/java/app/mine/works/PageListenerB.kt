/*
 * Load-more listener that WorksFragment2 hands to PageHelper: it requests further pages the same
 * way as PageListenerA, and after items load it posts a runnable matched to the layout manager,
 * whose display block can clear the no-more-data flag on the refresh layout.
 */
package app.mine.works

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.RefreshListBaseBinding2
import e.n.f.f.k.filter.WorksViewModel
import app.mine.works.WorksFragment2.Companion.getTypeString
import media.callback.MediaListener
import com.dn.stock.http.resp.WorksResp
import media.options.LinearScrollRunnable
import media.options.StaggeredScrollRunnable
import kotlin.jvm.internal.Ref

class PageListenerB(private val fragment: WorksFragment2) : MediaListener<WorksResp> {
    /**
     * Same arguments as PageListenerA: PageHelper sends the page size first and the page number
     * second.
     */
    override fun onItemRangeChanged(start: Int, end: Int) {
        (fragment.viewModel as WorksViewModel).fetchWorksList(
            type = fragment.getTypeString(), pageSize = start, pageNum = end
        )
    }

    override fun onItemsLoaded(start: Int, list: List<WorksResp>) {
        val recyclerView = (fragment.mBinding as RefreshListBaseBinding2).recyclerView
        // Read when onItemsLoaded runs and passed on as previousCount, while the runnable itself
        // only executes 50 ms later.
        val itemCount = fragment.adapter.itemCount
        // Only a true result calls setNoMoreData(false) on refreshLayout; false leaves it unchanged.
        val result: (Boolean) -> Unit = { isItemSatisfyDisplayBlock ->
            if (isItemSatisfyDisplayBlock) {
                (fragment.mBinding as RefreshListBaseBinding2).refreshLayout.setNoMoreData(false)
            }
        }
        // Shared state handed to whichever runnable checks the list after layout
        val counter = Ref.IntRef()
        // The fragment installs a GridLayoutManager, which extends LinearLayoutManager, so the
        // first branch is the one taken; a null or any other manager matches neither branch, posts
        // nothing and leaves the no-more-data flag as it is.
        when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> {
                recyclerView.postDelayed(
                    LinearScrollRunnable(
                        layoutManager = layoutManager,
                        previousCount = itemCount,
                        counter = counter,
                        displayBlock = result,
                    ), 50
                )
            }

            is StaggeredGridLayoutManager -> {
                // Same arguments as the linear branch, sharing the counter and display block, for
                // staggered grids.
                recyclerView.postDelayed(
                    StaggeredScrollRunnable(
                        layoutManager = layoutManager,
                        previousCount = itemCount,
                        counter = counter,
                        displayBlock = result,
                    ), 50
                )
            }
        }
    }

    override fun onFailed(errorMessage: String) {

    }
}
