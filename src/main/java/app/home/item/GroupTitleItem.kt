package app.home.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dn.stock.http.resp.GoodsVo

/** Home list row (type 3): a titled horizontal list of goods. */
class GroupTitleItem(val title: String, goods: List<GoodsVo>) : MultiItemEntity {
    val goods: MutableList<GoodsVo> = goods.toMutableList()
    override val itemType: Int get() = 3
}
