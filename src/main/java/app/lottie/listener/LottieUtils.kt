/*
 * Computes frame ranges and drives playback for Lottie views that have no controller.
 * computePlayRange turns a composition's bounds and an optional caller range into (start, end).
 * playWithCallback plays that range and reports progress through PlayRangeListener: 1 on start, 2
 * on each repeat, and 0 when playback ends, is cancelled or has nothing to play.
 */
package app.lottie.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import app.service2.log.LogFactory
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import io.reactivex.rxjava3.functions.Consumer
import kotlin.math.abs

internal object LottieUtils {

    private val logger: LogFactory.ScopedLogger = LogFactory.create("LottieUtils")

    // Calculates the finalized playback range for the provided composition and optional caller
    // constraints.
    fun computePlayRange(comp: LottieComposition, playRange: IntRange?): Pair<Int, Int> {
        logger.log("comp.playRange = [" + comp.startFrame + " - " + comp.endFrame + "]")
        // Truncates toward zero, so bounds 0.4 and 59.6 become 0 and 59.
        var startFrame = comp.startFrame.toInt()
        var endFrame = comp.endFrame.toInt()
        // Added to both ends of the caller range, so the caller's frame 0 lands on
        // abs(startFrame).
        var baseOffset = abs(startFrame)
        if (playRange == null) {
            return Pair(startFrame, endFrame)
        }
        logger.log("playRange = [$playRange]")
        // A reversed range such as 5..1 is empty and falls back to the full composition range.
        if (playRange.isEmpty()) {
            return Pair(startFrame, endFrame)
        }
        // The range is shifted by abs(start) and can only narrow the result: startFrame = -10, endFrame = 50,
        // playRange 0..30 gives (10, 40); playRange 0..100 gives (10, 50).
        var desiredStart = playRange.first + baseOffset
        var desiredEnd = playRange.last + baseOffset
        if (desiredStart >= startFrame) {
            startFrame = desiredStart
        }
        if (desiredEnd <= endFrame) {
            endFrame = desiredEnd
        }
        return Pair(startFrame, endFrame)
    }

   fun playWithCallback(
       endFrame: Int,
       callback: Consumer<Int>?,
       playerView: LottieAnimationView,
       startFrame: Int,
       repeatForever: Boolean
   ) {
       // An end frame of 0 counts as nothing to play: the callback gets 0 at once and the view is
       // left unchanged. A composition ending at 0.9 truncates to 0 and takes this path.
       if (endFrame == 0) {
           callback?.accept(0)
           return
       }
       logger.log("set lottie anim range = [$startFrame - $endFrame]")
       playerView.setMinAndMaxFrame(startFrame, endFrame)
       playerView.setSpeed(1.0f)
       // A repeat count of 0 means a single pass, and RESTART makes each repeat jump back to
       // startFrame.
       playerView.setRepeatCount(if (repeatForever) ValueAnimator.INFINITE else 0)
       playerView.setRepeatMode(ValueAnimator.RESTART)
       // Each call adds a new listener, which removes itself when playback ends or is cancelled.
       val playRangeListener = PlayRangeListener(callback, playerView)
       playerView.addAnimatorListener(playRangeListener)
       playerView.playAnimation()
   }


   internal class PlayRangeListener(
       val callback: Consumer<Int>?,
       val playerView: LottieAnimationView
   ) : AnimatorListenerAdapter() {
       // Cancel and end detach the listeners and report 0; repeat reports 2, start reports 1.

       override fun onAnimationCancel(animation: Animator) {
           super.onAnimationCancel(animation)
           // removeAnimatorListener(this) detaches only this listener, leaving listeners that
           // LottieAnimationController added in place.
           playerView.removeAnimatorListener(this)
           callback?.accept(0)
       }

       override fun onAnimationEnd(animation: Animator) {
           super.onAnimationEnd(animation)
           playerView.removeAnimatorListener(this)
           callback?.accept(0)
       }

       override fun onAnimationRepeat(animation: Animator) {
           super.onAnimationRepeat(animation)
           callback?.accept(2)
       }

       override fun onAnimationStart(animation: Animator) {
           super.onAnimationStart(animation)
           callback?.accept(1)
       }


   }
}
