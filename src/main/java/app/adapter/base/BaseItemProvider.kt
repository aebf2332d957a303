/*
 * Describes one kind of list item: a subclass supplies its view type and layout resource, the base
 * inflates a holder from that layout, and convert binds an item to that holder.
 */
package app.adapter.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemProvider<T> {

    /**
     * Must be assigned before any member reads it, or access throws.
     */
    lateinit var context: Context
    private val lazyFirst       by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    private val lazySecond      by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    abstract fun getItemViewType(): Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Inflates getLayoutId's layout against parent and wraps the view in a new holder.
     */
    open fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder{ return BaseViewHolder(parent.getItemView( getLayoutId())) }

    open fun onViewHolderCreated(viewHolder: BaseViewHolder) {}


    /**
     * Returning false leaves the long click unconsumed.
     */
    open fun onLongClick(helper: BaseViewHolder, view: View): Boolean { return false }
    open fun onClick(helper: BaseViewHolder, view: View) {  return; }
    open fun onChildClick(helper :BaseViewHolder,view: View) {return; }
    open fun onChildLongClick(helper :BaseViewHolder,view: View):Boolean{return false}

}
