/*
 * Sets a view's repeat mode and uses repeatCount only when repeatEnabled is true; otherwise the
 * count is 0, so the animation plays once.
 */
package app.lottie.listener

import com.airbnb.lottie.LottieAnimationView

private class RepeatConfigurer(
    private val repeatMode: Int,
    private val repeatEnabled: Boolean,
    private val repeatCount: Int
) : (LottieAnimationView) -> Unit {

    override fun invoke(connectBitmap: LottieAnimationView) {
        connectBitmap.setRepeatMode(repeatMode)
        if (repeatEnabled) {
            connectBitmap.setRepeatCount(repeatCount)
        } else {
            connectBitmap.setRepeatCount(0)
        }
    }
}
