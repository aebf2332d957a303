package app.make.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R

class PictureAddAdapter : e.a.a.a.a.b.a<Any>() {
    override fun d(): Int = R.layout.item_picture_add

    /**
     * Matches the type s returns for non-entity items, such as the leading placeholder.
     */
    override fun c(): Int = 2

    override fun a(helper: BaseViewHolder, item: Any) {
    }
}
