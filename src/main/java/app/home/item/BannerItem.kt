package app.home.item

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import com.dn.stock.http.resp.GoodsVo

/** One banner page: the goods it shows (cover) and opens when tapped. */
class BannerItem(@JvmField val goods: GoodsVo) {
    override fun toString(): String = "BannerItem(goods=$goods)"

    /** This page's indicator dot: white while selected, grey otherwise. */
    fun createView(context: Context): View = View(context).apply {
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), dot(Color.WHITE))
            addState(intArrayOf(), dot(Color.parseColor("#66FFFFFF")))
        }
    }

    private fun dot(color: Int) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
    }
}
