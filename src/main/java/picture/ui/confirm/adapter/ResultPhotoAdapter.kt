/*
 * Binds each category label to a row. It loads the label's icon into the avatar view through Glide
 * with GIF animation off and shows the label's name. The row at selectedPosition gets a
 * theme-coloured 3 dp stroke, and every other row gets a 1 dp stroke. convert only reads
 * selectedPosition, so changing it shows nothing until the affected rows are bound again.
 */
package picture.ui.confirm.adapter

import app.service2.modular.base.ModularBase
import app.databinding.AvatarBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.R
import com.dn.stock.http.resp.CategoryLabelVo
import image.load.ImageRequestConfigurer

class ResultPhotoAdapter : BaseQuickAdapter<CategoryLabelVo, BaseDataBindingHolder<AvatarBinding>>(R.layout.item_result_photo) {
    /** 选中item的索引 */
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<AvatarBinding>, item: CategoryLabelVo) {
        holder.dataBinding?.apply {
            val loadImage = avatarView
            val imgUrl = item.goodIcon ?: ""
            val request = Glide.with(loadImage.context).asDrawable().load(imgUrl)
            ImageRequestConfigurer(0, 0, 0, 0).invoke(request, request)
            request.set(GifOptions.DISABLE_ANIMATION, true)
            request.into(loadImage)

            // stroke width: dp converted to whole pixels
            if (holder.adapterPosition == selectedPosition) {
                avatarView.setStrokeColorResource(R.color.component_theme_color)
                // The +0.5 rounds to the nearest pixel before truncation. For example, density
                // 2.75 gives 2.75 × 3 + 0.5 = 8.75, which becomes 8 px.
                avatarView.strokeWidth = (ModularBase.app.resources.displayMetrics.density * 3f + 0.5f).toInt().toFloat()
            } else {
                avatarView.setStrokeColorResource(R.color.color_video_ffffff)
                // At density 2.75 this gives 2.75 + 0.5 = 3.25, which becomes 3 px.
                avatarView.strokeWidth = (ModularBase.app.resources.displayMetrics.density * 1f + 0.5f).toInt().toFloat()
            }

            nameView.text = item.goodName
        }
    }
}
