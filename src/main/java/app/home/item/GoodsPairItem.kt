package app.home.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dn.stock.http.resp.GoodsVo

/** Home list row (type 1) showing two goods side by side. */
class GoodsPairItem(val first: GoodsVo, val second: GoodsVo) : MultiItemEntity {
    override val itemType: Int get() = 1
}
