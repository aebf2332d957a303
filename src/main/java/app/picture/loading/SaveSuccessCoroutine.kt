package app.picture.loading

import app.lottie.listener.LottieUtils

fun ResultProgressFragment.onSaveSuccess() {
    val lottieView = binding.ivProgress
    // Frames after the 0–50 progress span, played as the success animation.
    val frameRange = IntRange(50, 62)
    val onEnd = DismissConsumer(this@onSaveSuccess)
    val composition = lottieView.composition
    // Without a loaded composition, dismiss right away instead of waiting for playback.
    if (composition == null) {
        LottieUtils.Logger.d("", "no anim set", null)
        onEnd.accept(0)
    } else {
        LottieUtils.Logger.d("", "modify anim", null)
        // maps the frame range onto the loaded composition
        val (startFrame, endFrame) = LottieUtils.toFrameRange(composition, frameRange)
        LottieUtils.playFrames(endFrame, onEnd, lottieView, startFrame, false)
    }
}
