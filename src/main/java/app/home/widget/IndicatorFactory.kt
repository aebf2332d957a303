package app.home.widget

import android.content.Context
import android.graphics.Color
import android.widget.RelativeLayout
import com.to.aboomy.pager2banner.IndicatorView

/**
 * Makes the dot indicator the home, video and explore banners share: small grey dots with a white
 * selected dot, centred near the banner's bottom edge.
 */
object IndicatorFactory {

    @JvmStatic
    fun create(context: Context): IndicatorView {
        val density = context.resources.displayMetrics.density
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            bottomMargin = (8 * density + 0.5f).toInt()
        }
        return IndicatorView(context)
            .setIndicatorColor(Color.parseColor("#66FFFFFF"))
            .setIndicatorSelectorColor(Color.WHITE)
            .setIndicatorRadius(3f)
            .setIndicatorSpacing(10f)
            .setParams(params)
    }
}
