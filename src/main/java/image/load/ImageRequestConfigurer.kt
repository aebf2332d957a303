package image.load

import com.dn.common.R
import e.j.a.h_2
import e.j.a.n.r.c.m_2
import e.j.a.n.r.c.r

internal class ImageRequestConfigurer(
    private val width: Int,
    private val height: Int,
    private val placeholderRes: Int,
    private val errorRes: Int
) : (h_2, h_2) -> Unit {


    override fun invoke(
        scope: h_2,
        request: h_2
    ) {
        // Size is applied only when both sides are positive; zero or negative leaves it unset.
        if (width > 0 && height > 0) {
            scope.j(width, height)
        }
        // A resource id of 0 means none given, so the shared placeholder drawable serves as
        // placeholder and error image alike.
        if (placeholderRes != 0) {
            scope.k(placeholderRes)
        } else {
            scope.k(R.drawable.ps_image_placeholder)
        }
        if (errorRes != 0) {
            scope.f(errorRes)
        } else {
            scope.f(R.drawable.ps_image_placeholder)
        }
        scope.r(m_2.a, r()).y = true
    }
}
