package app.debug

import android.view.View
import app.ui.funclist.FuncItemData
import ui.listener.c

object FuncItemClickListener:c{
    override fun a(adapter: e.a.a.a.a.a<*, *>, view: View, position: Int) {
        // The cast throws if the item at this position is not a FuncItemData.
        val data = adapter.a_4[position] as FuncItemData
        data.action.invoke()
    }
}
