package app.home.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dn.stock.http.resp.GoodsVo

/** Home list row (type 2): a grid of function goods. */
class FuncItem(val goods: List<GoodsVo>) : MultiItemEntity {
    override val itemType: Int get() = 2
}
