/*
 * Reacts to a tap on a category label in the result photo list. It first highlights the tapped
 * row, then shows that label's result image. The image comes from a URL cached in the shared
 * ResultViewModel when one exists; otherwise a fetch coroutine is launched in the view model's
 * scope.
 */
package app.picture.loading

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import home.config.ShoppingState
import app.face.FetchImageEffectCoroutine2
import app.face.ResultViewModel
import com.dn.stock.http.resp.CategoryLabelVo

internal class CategoryClickListener(private val owner: ResultPhotoFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        owner
            .adapter
            .apply {
                // Calls a full refresh so every row is rebound against the new selected position.
                selectedPosition = position
                notifyDataSetChanged()
            }

        (owner.viewModel as ResultViewModel).let {
            val action = adapter.data[position] as CategoryLabelVo
            val targetId = ShoppingState.selectedGoodsId
            // Nothing is shown or fetched without a selected goods id or loaded category labels,
            // but the row highlight has already changed by this point.
            if (targetId.isNullOrEmpty()) {
                return
            }
            if (ShoppingState.categoryLabels.isEmpty()) return
            // urlMap acts as a cache keyed by goodId. A hit posts the stored URL to resultUrl and
            // skips the fetch coroutine.
            if (it.urlMap.containsKey(action.goodId)) {
                it.resultUrl.postValue(it.urlMap[action.goodId])
                return
            }

            it.launch { FetchImageEffectCoroutine2(this, targetId, action, it).run() }
        }
    }
}
