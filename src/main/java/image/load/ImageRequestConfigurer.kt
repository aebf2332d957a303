/*
 * Sets size, placeholder, error drawable and fit-center scaling on a Glide request builder, using
 * a shared placeholder drawable whenever a resource id is 0.
 */
package image.load

import com.dn.common.R
import com.bumptech.glide.RequestBuilder

internal class ImageRequestConfigurer(
    private val width: Int,
    private val height: Int,
    private val placeholderRes: Int,
    private val errorRes: Int
) : (RequestBuilder<*>, RequestBuilder<*>) -> Unit {


    override fun invoke(
        scope: RequestBuilder<*>,
        request: RequestBuilder<*>
    ) {
        // Overrides the size only when both sides are positive, so 0 x 200 keeps Glide's own
        // sizing.
        if (width > 0 && height > 0) {
            scope.override(width, height)
        }
        if (placeholderRes != 0) {
            scope.placeholder(placeholderRes)
        } else {
            scope.placeholder(R.drawable.ps_image_placeholder)
        }
        if (errorRes != 0) {
            scope.error(errorRes)
        } else {
            scope.error(R.drawable.ps_image_placeholder)
        }
        scope.fitCenter()
    }
}
