/*
 * Stores the given animation resource on the controller and sets animationSet when invoked, then
 * logs the call; the view passed in is not touched.
 */
package app.lottie.listener

import com.airbnb.lottie.LottieAnimationView

private class AnimationSetter(
    private val owner: LottieAnimationController,
    private val animationRes: Int
) : (LottieAnimationView) -> Unit {

    override fun invoke(lottieView: LottieAnimationView) {
        val owner = this.owner
        owner.animationRes = animationRes
        owner.animationSet = true
        owner.logger.printer.print("", "setAnimation:", null)
    }
}
