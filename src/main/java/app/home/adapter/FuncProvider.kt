/*
 * Adapter for the function grid that HomePageAdapter nests in its type 2 rows; each GoodsVo shows
 * its cover, faded in over 500 ms, and its label.
 */
package app.home.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.R
import com.dn.stock.http.resp.GoodsVo
import app.databinding.AvatarBaseBinding

/**
 * 首页功能列表
 */
class FuncProvider(data: MutableList<GoodsVo>) :
    BaseQuickAdapter<GoodsVo, BaseDataBindingHolder<AvatarBaseBinding>>(R.layout.item_type_home_page_func, data) {
    override fun convert(holder: BaseDataBindingHolder<AvatarBaseBinding>, item: GoodsVo) {
        // A holder without a data binding leaves the row unbound.
        holder.dataBinding?.run {
            Glide.with(context).load(item.cover).transition(DrawableTransitionOptions.withCrossFade(500)).into(avatarImage)
            nameText.text = item.label
        }
    }
}
