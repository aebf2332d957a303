/*
 * Makes a BaseQuickAdapter appear endless: it reports Int.MAX_VALUE items and maps each position
 * back into the wrapped list with modulo for view type and binding, while the wrapped adapter
 * creates the holders.
 */
package looping.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 伪无限循环 这个类只做封装多加了个循环功能
 */
class LoopingAdapter<T, VH : BaseDataBindingHolder<*>>(private val originalAdapter: BaseQuickAdapter<T, VH>) :
    RecyclerView.Adapter<VH>() {

    override fun getItemViewType(position: Int): Int {
        // With 5 items, position 12 maps to item 2. This line is not reached for an empty source,
        // because the count is then 0.
        return originalAdapter.getItemViewType(position % originalAdapter.itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return originalAdapter.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        originalAdapter.onBindViewHolder(holder, position % originalAdapter.itemCount)
    }

    override fun getItemCount(): Int {
        // an empty source has nothing to loop over
        return if (originalAdapter.itemCount == 0) 0 else Int.MAX_VALUE
    }

}
