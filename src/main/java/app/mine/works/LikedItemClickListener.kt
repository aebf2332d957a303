/*
 * Handles a tap on a liked item by writing shared ShoppingState values and then opening the home
 * route. It sets the mode to Video and the selected label to one built from the tapped entity.
 */
package app.mine.works

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import home.config.ShoppingState
import app.data.entity.LikedEntity
import com.dn.stock.http.resp.CategoryLabelVo
import com.calrinex.ui.ext.navigateTo

internal class LikedItemClickListener(
    private val fragment: LikedFragment,
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val type = LikedFragment.defaultType

        // Assumes the adapter holds LikedEntity rows; any other row type throws
        // ClassCastException.
        val data = adapter.data[position] as LikedEntity
        val showType = ShoppingState.Mode.Video
        ShoppingState.mode = showType

        // Copies the liked goods' id, name, cover, icon and label into the label object, so the
        // selection matches the tapped item.
        val title = CategoryLabelVo(
            data.goodsId,
            data.goodsName,
            data.goodsCover,
            data.goodsIcon,
            data.goodsLabel,
            "",
        )
        ShoppingState.selectedLabel = title

        navigateTo(fragment.requireContext(), "/vision_picture/home")
    }
}
