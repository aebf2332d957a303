/*
 * Binds each CategoryVo to a carousel item: Glide loads the label icon and circle-crops it into
 * iconView, and labelName goes to contentView.
 */
package picture.ui.photo.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.R
import app.databinding.IconCoverBinding
import com.dn.stock.http.resp.CategoryVo

class PhotoAdapter : BaseQuickAdapter<CategoryVo, BaseDataBindingHolder<IconCoverBinding>>(R.layout.picture_item_image) {
    /**
     * Written by PreviewPageListener with the raw pager position on each page selection.
     */
    var selectedPosition: Int = 0
    override fun convert(holder: BaseDataBindingHolder<IconCoverBinding>, item: CategoryVo) {
        // When the holder has no data binding, the item is left unbound.
        holder.dataBinding?.run {
            Glide.with(iconView)
                .load(item.labelIcon)
                .circleCrop().into(iconView)
            contentView.text = item.labelName
        }
    }
}
