package app.debug

import android.view.View
import app.ui.funclist.FuncItemData
import ui.listener.c

object FuncItemClickListener:c{
    override fun a(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws if the item at this position is not a FuncItemData.
        val data = adapter.data[position] as FuncItemData
        data.action.invoke()
    }
}
