/*
 * Refresh listener that WorksFragment2 hands to PageHelper: each page request becomes a
 * fetchWorksList call on the fragment's WorksViewModel, for the image or video category chosen by
 * getTypeString.
 */
package app.mine.works

import e.n.f.f.k.filter.WorksViewModel
import app.mine.works.WorksFragment2.Companion.getTypeString
import media.callback.MediaCallback
import com.dn.stock.http.resp.WorksResp

class PageListenerA(private val fragment: WorksFragment2) : MediaCallback<WorksResp> {
    /**
     * PageHelper sends the page size first and the page number second.
     */
    override fun onItemRangeChanged(start: Int, end: Int) {
        (fragment.viewModel as WorksViewModel).fetchWorksList(
            type = fragment.getTypeString(),
            pageSize = start,
            pageNum = end
        )
    }

    override fun onItemsLoaded(start: Int, list: List<WorksResp>) {

    }

    override fun onFailed(errorMessage: String) {

    }
}
