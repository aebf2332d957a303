package app.goods

import media.callback.MediaCallback

internal class DrawItemListener(private val owner: DrawFragment): MediaCallback<Any> {

    override fun onItemsLoaded(code: Int, data: List<Any>) {

    }

    /**
     * Each changed range starts its own goods fetch for start to end on the view model.
     */
    // PageHelper passes the page size first and the page number second.
    override fun onItemRangeChanged(start: Int, end: Int) {
        val model = owner.viewModel
        model.fetchGoodsList(end, start)
    }

    override fun onFailed(msg: String) {

    }
}
