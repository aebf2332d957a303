/*
 * Fills a grid whose items are either LocalMedia, shown as a Glide-loaded thumbnail, or an Int,
 * shown as the camera tile. Each bind switches which of the two child views is visible. Items of
 * any other type bind nothing, so the recycled row keeps whatever it showed last.
 */
package app.picture.album

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.R
import app.databinding.CameraItemBinding
import album.core.entity.LocalMedia
import image.load.ImageRequestConfigurer

internal class AlbumListAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<CameraItemBinding>>(R.layout.item_album_list) {

    override fun convert(holder: BaseDataBindingHolder<CameraItemBinding>, item: Any) {
        with(holder) {
            when (item) {
                is LocalMedia -> {
                    with(this.dataBinding as CameraItemBinding?) {
                        // Both visibilities are set on every bind because a recycled holder may
                        // last have shown the camera tile.
                        this?.cameraLayout?.visibility = View.GONE
                        this?.listIcon?.visibility = View.VISIBLE
                        val view = this?.listIcon
                        if (view != null) {
                            val content = item.path
                            // The four zero arguments are passed as given; the configurer is
                            // applied to the request before any option added below.
                            val options = ImageRequestConfigurer(0, 0, 0, 0)
                            val request = Glide.with(view.context).asDrawable().load(content)
                            // The same builder is passed twice, so the configurer both reads and
                            // changes this one request.
                            options.invoke(request, request)
                            // show animated images as a still frame
                            request.set(GifOptions.DISABLE_ANIMATION, true)
                            // into() starts the load, so every option has to be set on the request
                            // before this call.
                            request.into(view)
                        }
                    }
                }
                is Int -> {
                    with(this.dataBinding as CameraItemBinding?) {
                        // An Int item only reveals the camera layout; its value is not read here.
                        this?.cameraLayout?.visibility = View.VISIBLE
                        this?.listIcon?.visibility = View.GONE
                    }
                }
            }
        }
    }
}
