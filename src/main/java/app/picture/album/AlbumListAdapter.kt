package app.picture.album

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.R
import com.dn.picture.databinding.ItemAlbumListBinding
import com.dn.album.data.bean.LocalMedia
import image.load.ImageRequestConfigurer

/**
 * One grid for two kinds of item. A LocalMedia item shows its image, and an Int item shows the
 * camera tile. Items of any other type are bound with no changes.
 */
internal class AlbumListAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_album_list) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        with(holder as BaseDataBindingHolder<*>) {
            when (item) {
                is LocalMedia -> {
                    with(this.dataBinding as ItemAlbumListBinding?) {
                        // Both views are set on every bind because a recycled row may last have
                        // shown the other kind.
                        this?.cameraLayout?.visibility = View.GONE
                        this?.ivList?.visibility = View.VISIBLE
                        val view = this?.ivList
                        if (view != null) {
                            val content = item.path
                            val options = ImageRequestConfigurer(0, 0, 0, 0)
                            val request = Glide.with(view.context).asDrawable().load(content)
                            options.invoke(request, request)
                            // show animated images as a still frame
                            request.set(GifOptions.DISABLE_ANIMATION, true)
                            request.into(view)
                        }
                    }
                }
                is Int -> {
                    with(this.dataBinding as ItemAlbumListBinding?) {
                        this?.cameraLayout?.visibility = View.VISIBLE
                        this?.ivList?.visibility = View.GONE
                    }
                }
            }
        }
    }
}
