/*
 * Scales and dims ViewPager2 pages by their distance from the centred page.
 */
package e.n.f.f.preview

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dn.picture.R
import kotlin.math.abs

class ScalePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // 对于多个页面，position的取值范围是负无穷到正无穷，取值位于左中右的值为0
        val v = 1 - 0.125f*(if (position < -1 || position > 1) 1f else abs((position)))
        page.scaleX = v
        page.scaleY = v
        page.pivotX = page.width / 2f
        page.pivotY = page.height.toFloat()
        // 蒙层处理
        page.findViewById<View>(R.id.cover)?.apply {
            // The cover is transparent on the centred page and fully opaque from one page away.
            alpha = abs(position).coerceAtMost(1f)
        }
    }

}
