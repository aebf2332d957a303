/*
 * Reacts to load-more results and page requests for the video grid. After a page loads it posts,
 * 50 ms later, a scroll runnable chosen by layout manager type, passing the prior item count, a
 * shared IntRef and a callback that calls setNoMoreData(false) when given true. Page requests go
 * to requestPage with size and number reordered.
 */
package app.home.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import media.options.LinearScrollRunnable
import media.options.StaggeredScrollRunnable
import media.callback.MediaListener
import app.databinding.RefreshListLayoutBinding
import kotlin.jvm.internal.Ref

class VideoPagingCallback(private val fragment: VideoHomeFragment) : MediaListener<Any> {
    override fun onItemsLoaded(position: Int, result: List<Any>) {
        val recyclerView = (fragment.binding as RefreshListLayoutBinding).recyclerView
        val adapter = fragment.adapter

        val originCount = adapter.itemCount
        val result: (Boolean) -> Unit = {
            if (it) {
                (fragment.binding as RefreshListLayoutBinding).refreshLayout.setNoMoreData(false)
            }
        }
        val read = Ref.IntRef()
        // GridLayoutManager extends LinearLayoutManager, so the grid takes the first branch; any
        // other manager gets nothing posted.
        when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> {
                recyclerView.postDelayed(LinearScrollRunnable(layoutManager, originCount, read, result), 50)
            }
            is StaggeredGridLayoutManager -> {
                recyclerView.postDelayed(StaggeredScrollRunnable(layoutManager, originCount, read, result), 50)
            }
        }
    }

    // PageHelper passes the page size first and the page number second.
    override fun onItemRangeChanged(pageSize: Int, pageNum: Int) {
        VideoHomeFragment.requestPage(fragment, pageNum, pageSize)
    }

    override fun onFailed(reason: String) {

    }

}
