/*
 * Plays the save-success part of the progress animation, frames 50 to 62, then hands 0 to a
 * DismissConsumer. With no composition loaded, it skips the animation and calls the consumer at
 * once.
 */
package app.picture.loading

import app.lottie.listener.LottieUtils
import app.service2.log.LogFactory
import io.reactivex.rxjava3.functions.Consumer

fun ResultProgressFragment.onSaveSuccess() {
    val lottieView = mBinding.progressImage
    // Starts at frame 50, which setProgress reaches at 100%.
    val frameRange = IntRange(50, 62)
    @Suppress("UNCHECKED_CAST")
    val onEnd = DismissConsumer(this@onSaveSuccess) as Consumer<Int>
    val composition = lottieView.composition
    if (composition == null) {
        LogFactory.scoped("LottieUtils").writer.d("", "no anim set", null)
        onEnd.accept(0)
    } else {
        LogFactory.scoped("LottieUtils").writer.d("", "modify anim", null)
        // maps the frame range onto the loaded composition
        val (startFrame, endFrame) = LottieUtils.computePlayRange(composition, frameRange)
        LottieUtils.playWithCallback(endFrame, onEnd, lottieView, startFrame, false)
    }
}
