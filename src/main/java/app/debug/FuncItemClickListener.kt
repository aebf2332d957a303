/*
 * Runs the action of the clicked function-list item; the item at that position must be
 * FuncItemData or the cast throws ClassCastException.
 */
package app.debug

import android.view.View
import app.ui.funclist.FuncItemData
import com.chad.library.adapter.base.listener.OnItemClickListener

object FuncItemClickListener: OnItemClickListener {
    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position] as FuncItemData
        data.action.invoke()
    }
}
