package app.goods

import media.callback.MediaCallback
import app.draw.model.FetchGoodsListCoroutine

internal class DrawItemListener(private val owner: DrawFragment): MediaCallback<Any> {

    override fun onItemsLoaded(code: Int, data: List<Any>) {

    }

    /**
     * Each changed range starts its own goods fetch for start to end on the view model.
     */
    override fun onItemRangeChanged(start: Int, end: Int) {
        val model = owner.viewModel
        model.launch(block = FetchGoodsListCoroutine(start, end, model, null))
    }

    override fun onFailed(msg: String) {

    }
}
