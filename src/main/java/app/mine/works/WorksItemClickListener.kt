/*
 * Handles a tap on a works item: it stores the item in DataStore under "common_data", sets the
 * shared display mode, then opens the result page.
 */
package app.mine.works

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import home.config.ShoppingState
import com.dn.stock.http.resp.WorksResp
import app.service2.store.DataStore
import com.calrinex.ui.ext.navigateTo

internal class WorksItemClickListener(
    private val fragment: WorksFragment2,
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position] as WorksResp
        DataStore.instance.put("common_data", data)
        // Type 1, the first tab, selects Picture; any other type, such as 2 from the second tab,
        // selects Video.
        val showType = when (fragment.type) {
            1 -> ShoppingState.Mode.Picture
            else -> ShoppingState.Mode.Video
        }
        ShoppingState.mode = showType
        navigateTo(fragment.requireContext(), "/pic_result/page")
    }
}
