/*
 * When invoked, stores the given image provider on the controller, which applyComposition then
 * uses for every bitmap; the view passed in is ignored.
 */
package app.lottie.listener

import android.graphics.Bitmap
import com.airbnb.lottie.LottieAnimationView

private class ImageProviderSetter(
    private val owner: LottieAnimationController,
    private val imageProvider: (String, Bitmap?) -> Bitmap?
) : (LottieAnimationView) -> Unit {

    override fun invoke(lottieView: LottieAnimationView) {
        owner.imageProvider = imageProvider
    }
}
