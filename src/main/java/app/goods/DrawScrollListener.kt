package app.goods

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import media.options.LinearScrollRunnable
import media.options.StaggeredScrollRunnable
import media.callback.MediaListener
import kotlin.jvm.internal.Ref

internal class DrawScrollListener(private val owner: DrawFragment) : MediaListener<Any> {
    /**
     * Only linear and staggered layout managers get the delayed scroll; any other manager skips it
     * and leaves the refresh layout untouched.
     */
    override fun onItemsLoaded(code: Int, data: List<Any>) {
        val recyclerView = owner.mBinding.recyclerView
        // Read before the 50 ms delay, so the runnable uses the item count from the moment loading
        // finished.
        val itemCount = owner.adapter.itemCount
        // Shared state handed to the delayed scroll runnable
        val ref = Ref.IntRef()
        when(val layoutManager = recyclerView.layoutManager){
            is LinearLayoutManager ->{
                recyclerView.postDelayed(LinearScrollRunnable(layoutManager, itemCount, ref){
                    // The refresh layout is told setNoMoreData(false) only when the runnable reports true.
                    if (it) {
                        owner.mBinding.refreshLayout.setNoMoreData(false)
                    }
                }, 50)
            }
            is StaggeredGridLayoutManager ->{
                recyclerView.postDelayed(StaggeredScrollRunnable(layoutManager, itemCount, ref){
                    if (it) {
                        owner.mBinding.refreshLayout.setNoMoreData(false)
                    }
                }, 50)
            }
        }
    }

    /**
     * Same range fetch as the refresh listener, so both paging paths load goods identically.
     */
    // PageHelper passes the page size first and the page number second.
    override fun onItemRangeChanged(start: Int, end: Int) {
        val model = owner.viewModel
        model.fetchGoodsList(end, start)
    }

    override fun onFailed(msg: String) {

    }
}
