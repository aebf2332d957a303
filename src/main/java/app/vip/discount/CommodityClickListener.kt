/*
 * Handles a tap on a subscription product row. It copies the tapped entity's description and
 * button text into the subscribe view, marks that row as the adapter's selected position,
 * refreshes all rows, and finally applies the entity's preferred payment type.
 */
package app.vip.discount

import com.dn.picture.ui.vip.widget.VipSubscribeView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import vip.adapter.VipSubscribeAdapter
import pay.model.CommodityEntity

class CommodityClickListener(
    private val subscribeView: VipSubscribeView,
    private val adapter: VipSubscribeAdapter
) : OnItemClickListener {


    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast expects every item in the tapped adapter to be a CommodityEntity; any other
        // item type throws ClassCastException.
        val entity = baseAdapter.data[position] as CommodityEntity
        subscribeView.binding.subtitleView.text = entity.desc
        subscribeView.binding.confirmButton.text = entity.btnTxt
        adapter.selectedPos = position
        adapter.notifyDataSetChanged()
        subscribeView.selectPayWay(entity.payTypeSel)
    }
}
