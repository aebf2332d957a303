package app.module.feature.ui.home.goods.nav

import android.content.Context
import app.service2.store.DataStore
import app.web.WebLauncher
import com.calrinex.ui.ext.navigateTo
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.GoodsVo
import home.config.ShoppingState

/**
 * Opens what a tapped goods entry (banner, home grid, list) points at, chosen by its action
 * ([GoodsType]): a web page, an app route, or the goods itself on the camera page.
 */
object GoodsNavigator {

    /** Route of the camera page that makes a goods' effect. */
    private const val CAMERA_PATH = "/vision_picture/home"

    /** Opens [vo]; a null goods opens nothing, and an empty or unknown action opens the goods itself. */
    @JvmStatic
    fun navigate(context: Context, vo: GoodsVo?) {
        vo ?: return
        when (GoodsType.of(vo.action)) {
            GoodsType.LINK -> WebLauncher.open(context, WebLauncher.WebParams(vo.clickUrl))
            GoodsType.PAGE -> {
                // "route,extra": the extra goes to the page through DataStore's "common_data".
                val parts = vo.clickUrl.split(",", limit = 2)
                DataStore.instance.put("common_data", parts.getOrNull(1))
                navigateTo(context, parts[0])
            }
            GoodsType.GOODS, null -> {
                // app_goods_type "2" is a video goods, anything else a picture goods.
                ShoppingState.mode = ShoppingState.Mode.values().firstOrNull { it.id.toString() == vo.appGoodsType }
                    ?: ShoppingState.Mode.Picture
                ShoppingState.selectedLabel = CategoryLabelVo(
                    vo.appGoodsId.toString(), vo.label, vo.cover, null, vo.labelDesc, vo.action
                )
                navigateTo(context, CAMERA_PATH)
            }
        }
    }
}
