package app.mine.works

import e.n.f.f.k.filter.WorksViewModel
import app.mine.works.WorksFragment2.Companion.getTypeString
import media.callback.MediaCallback

class PageListenerA(private val fragment: WorksFragment2) : MediaCallback {
    /**
     * The range start is sent as the page and the end as the limit.
     */
    override fun onItemRangeChanged(start: Int, end: Int) {
        (fragment.viewModel as WorksViewModel).fetchWorksList(
            typeString = fragment.getTypeString(),
            limit = end,
            page = start
        )
    }

    override fun onItemsLoaded(start: Int, list: List<*>) {

    }

    override fun onFailed(errorMessage: String) {

    }
}
