package app.home.item

import com.dn.stock.http.resp.GoodsVo

/** One banner page: the goods it shows (cover) and opens when tapped. */
class BannerItem(@JvmField val goods: GoodsVo) {
    override fun toString(): String = "BannerItem(goods=$goods)"
}
