/*
 * Adapter for the horizontal goods list inside HomePageAdapter's type 3 rows; each GoodsVo shows
 * its cover, faded in over 500 ms, and its label.
 */
package app.home.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.R
import com.dn.stock.http.resp.GoodsVo
import app.databinding.ItemBinding

class ListProvider(data: MutableList<GoodsVo>) :
    BaseQuickAdapter<GoodsVo, BaseDataBindingHolder<ItemBinding>>(R.layout.item_type_home_page_list, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemBinding>, item: GoodsVo) {
        // A holder without a data binding leaves the row unbound.
        holder.dataBinding?.run {
            Glide.with(context).load(item.cover).transition(DrawableTransitionOptions.withCrossFade(500)).into(icon)
            name.text = item.label
        }
    }
}
