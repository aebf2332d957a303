package app.module.feature.ui.home.goods.nav

/** What a [com.dn.stock.http.resp.GoodsVo]'s action asks for when it is tapped; [type] is the action value. */
enum class GoodsType(val type: String) {
    /** Opens a goods (effect) on the camera page. */
    GOODS("goods"),

    /** Opens the click URL in the web page. */
    LINK("link"),

    /** Opens an app route; the click URL holds "route,extra". */
    PAGE("page");

    companion object {
        /** The type whose value is [type], or null. */
        @JvmStatic
        fun of(type: String?): GoodsType? = values().firstOrNull { it.type == type }
    }
}
