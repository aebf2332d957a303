/*
 * Binds image records in the video detail list. Each record gets its picture loaded by Glide and a
 * one-dp outline, drawn in the theme color only at selectedPosition and transparent elsewhere.
 * Items that are not image records are left unbound.
 */
package app.make.adapter

import app.data.entity.ImageRecordEntity
import app.service2.modular.base.ModularBase
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R
import com.google.android.material.imageview.ShapeableImageView

class PictureViewHolder : com.chad.library.adapter.base.provider.BaseItemProvider<Any>() {
    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is ImageRecordEntity) {
            val ivUsed = helper.getView<ShapeableImageView>(R.id.iv_used)
            com.bumptech.glide.Glide.with(context).load(item.imageUri).into(ivUsed)
            val densityScale = if (helper.bindingAdapterPosition == selectedPosition) {
                ivUsed.setStrokeColorResource(R.color.component_theme_color)
                ModularBase.app.resources.displayMetrics.density
            } else {
                ivUsed.setStrokeColorResource(android.R.color.transparent)
                ModularBase.app.resources.displayMetrics.density
            }
            // Rounds one dp to whole pixels, so density 2.75 gives 3.25, which truncates to 3.
            ivUsed.strokeWidth = (densityScale * 1f + 0.5f).toInt().toFloat()
        }
    }

    override val layoutId: Int get() = R.layout.item_video_detail_fragment

    /**
     * Must equal the type getItemType returns for ImageRecordEntity items.
     */
    override val itemViewType: Int get() = 1

    /**
     * Adapter position of the outlined item, which VideoDetailAdapter moves when it switches
     * modes.
     */
    var selectedPosition = 0
}
