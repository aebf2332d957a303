package app.module.feature.ui.home.goods.nav

import android.content.Context
import app.web.WebLauncher
import com.calrinex.ui.ext.navigateTo
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.GoodsVo
import home.config.ShoppingState

/**
 * Opens what a goods entry (banner, home list item) points at, by its [GoodsType]: LINK opens the
 * click URL in the web page, PAGE opens the app route before the comma of the click URL, GOODS
 * selects the goods and opens the video detail page (app_goods_type "2") or the album (pictures).
 * A null entry or an unknown action does nothing.
 */
object GoodsNavigator {

    /** app_goods_type of a video goods; other values are picture goods. */
    private const val GOODS_TYPE_VIDEO = "2"

    @JvmStatic
    fun navigate(context: Context, vo: GoodsVo?) {
        vo ?: return
        when (GoodsType.of(vo.action)) {
            GoodsType.LINK -> {
                if (vo.clickUrl.isNotEmpty()) {
                    WebLauncher.open(context, WebLauncher.WebParams(vo.clickUrl))
                }
            }

            GoodsType.PAGE -> {
                // "route,extra": only the route part is a path.
                val route = vo.clickUrl.substringBefore(',').trim()
                if (route.isNotEmpty()) {
                    navigateTo(context, route)
                }
            }

            GoodsType.GOODS -> {
                ShoppingState.selectedGoodsId = vo.appGoodsId.toString()
                ShoppingState.selectedGoodsName = vo.label
                if (vo.appGoodsType == GOODS_TYPE_VIDEO) {
                    ShoppingState.mode = ShoppingState.Mode.Video
                    ShoppingState.selectedLabel = CategoryLabelVo(
                        vo.appGoodsId.toString(), vo.label, vo.cover, null, null, vo.action
                    )
                    navigateTo(context, "/vision_picture/video/detail")
                } else {
                    ShoppingState.mode = ShoppingState.Mode.Picture
                    navigateTo(context, "/id_album/home")
                }
            }

            null -> {}
        }
    }
}
