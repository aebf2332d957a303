/*
 * Binds liked entries into cover tiles with a tinted like icon. Clicks on the video and like child
 * views are registered once, at construction, so the adapter's child-click listener receives them.
 * Covers load with GIF animation disabled. The like icon uses the theme color when status equals 1
 * and a second color resource otherwise.
 */
package vision.picture.mine.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.service2.modular.base.ModularBase
import image.load.ImageRequestConfigurer
import app.data.entity.LikedEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.R
import app.databinding.PhotoItemBinding

class WorksAdapter :
    BaseQuickAdapter<LikedEntity, BaseDataBindingHolder<PhotoItemBinding>>(R.layout.item_works_layout) {

    init {
        // Only views whose IDs are registered here trigger the adapter's item child click
        // callback.
        addChildClickViewIds(R.id.iv_video, R.id.iv_like)
    }

    override fun convert(holder: BaseDataBindingHolder<PhotoItemBinding>, item: LikedEntity) {
        val binding = holder.dataBinding
        binding?.run {
            //加载图片
            val imageView = photoIcon
            val cover = item.goodsCover ?: ""
            val request = Glide.with(imageView.context).asDrawable().load(cover)
            ImageRequestConfigurer(0, 0, 0, 0).invoke(request, request)
            // Disabling animation means a GIF cover shows as a still frame.
            request.set(GifOptions.DISABLE_ANIMATION, true)
            request.into(imageView)
            videoIcon.visibility = View.GONE
            likeIcon.visibility = View.VISIBLE
            // mutate() gives this row its own drawable state, so tinting it does not recolor other
            // views that share the same drawable resource.
            val drawable = ContextCompat.getDrawable(context, R.drawable.icon_video_like)?.mutate()
            if (drawable != null) {
                // Any status other than 1, including unexpected values, takes the second color.
                val color = if (item.status == 1) {
                    ResourcesCompat.getColor(ModularBase.app.resources, R.color.component_theme_color, null)
                } else {
                    ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_ffffff, null)
                }
                DrawableCompat.setTint(drawable, color)
                likeIcon.setImageDrawable(drawable)
            }
        }
    }
}
