package app.make.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R

class PictureAddAdapter : com.chad.library.adapter.base.provider.BaseItemProvider<Any>() {
    override val layoutId: Int get() = R.layout.item_picture_add

    /**
     * Matches the type getItemType returns for non-entity items, such as the leading placeholder.
     */
    override val itemViewType: Int get() = 2

    override fun convert(helper: BaseViewHolder, item: Any) {
    }
}
