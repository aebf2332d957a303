/*
 * Binds each album bucket to a single text row. The row at selectedPosition gets the theme-colour
 * background and white text, and every other row gets the plain item background and dimmer text.
 * The adapter only reads selectedPosition and never changes it, so a caller that changes it must
 * rebind the affected rows before the highlight moves.
 */
package app.picture.album

import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.R
import app.databinding.SingleTextBaseBinding
import com.dn.album.core.entity.LocalMediaFolder
import app.service2.modular.base.ModularBase
import app.ui.util.setShapeBackground

/**
 * Lists album buckets. Items are typed Any, but convert casts each one to LocalMediaFolder, so only
 * LocalMediaFolder items may be added.
 */
internal class AlbumDirAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<SingleTextBaseBinding>>(R.layout.item_album_dir) {
    /**
     * Starts at 0, so the first bucket is highlighted until a caller assigns another position.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<SingleTextBaseBinding>, item: Any) {
        with(holder) {
            val data = item as LocalMediaFolder
            with(this.dataBinding)
            {
                // Both branches set the text colour and the background, so a recycled row never
                // keeps the highlight from the item it showed before.
                if (selectedPosition == holder.adapterPosition) {
                    this?.tvDirName?.setTextColor(
                        ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_ffffff, null)
                    )
                    this?.tvDirName?.setShapeBackground(R.drawable.shape_home_white_20,
                        ResourcesCompat.getColor(ModularBase.app.resources, R.color.component_theme_color, null)
                    )
                } else {
                    this?.tvDirName?.setTextColor(
                        ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_ffffff_90, null)
                    )
                    this?.tvDirName?.setShapeBackground(R.drawable.shape_home_white_20,
                        ResourcesCompat.getColor(ModularBase.app.resources, R.color.album_item_bg, null)
                    )
                }
                // The label is the folder's name; the cast above throws ClassCastException for any
                // item that is not a LocalMediaFolder.
                this?.tvDirName?.text = data.name
            }
        }
    }
}
