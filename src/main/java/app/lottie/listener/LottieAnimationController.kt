/*
 * Loads a Lottie composition into a view. getPlayRange rounds the composition's frame bounds to
 * whole frames. applyComposition then sends each embedded image through imageProvider, limits the
 * view to the given frames, attaches listeners and starts playback. imageProvider, animationRes
 * and animationSet are mutable state written by the setter classes in this package, so a custom
 * provider must be set before applyComposition runs, because the provider is read at that moment.
 */
package app.lottie.listener

import android.graphics.Bitmap
import app.service2.log.LogFactory
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import java.util.Objects
import kotlin.math.abs
import kotlin.math.roundToInt

internal class LottieAnimationController(
    private val lottieView: LottieAnimationView)  {

    /**
     * Created on first use, so a controller that never logs never creates a logger.
     */
    val logger: LogFactory.ScopedLogger by lazy {
        LogFactory.create("LottieFlow")
    }

    var animationSet: Boolean  = false
    var animationRes: Int  = 0
    /**
     * Starts as the pass-through default until ImageProviderSetter replaces it.
     */
    var imageProvider: (String, Bitmap?) -> Bitmap? = defaultImageProvider
    private val listeners: AnimatorCallbacks = AnimatorCallbacks(

        {
            Objects.requireNonNull(this)
        },
        {
            Objects.requireNonNull(this)
        },
        {
            Objects.requireNonNull(this)
        },
        {
            Objects.requireNonNull(this)

        }
    )

    fun getPlayRange(composition: LottieComposition, intRange: IntRange?): Pair<Int, Int> {
        logger.log("comp.playRange = [" + composition.startFrame + " - " + composition.endFrame + "]")
        // Rounds rather than truncates: startFrame = 0.4 and endFrame = 59.6 give (0, 60), where
        // LottieUtils.computePlayRange gives (0, 59).
        var startFrame: Int = composition.startFrame.roundToInt()
        var endFrame: Int = composition.endFrame.roundToInt()
        abs(startFrame)
        return Pair(startFrame, endFrame)
    }

    // Passes every image of the composition through the image provider into the view, sets the
    // frame range, attaches the listeners and starts playback.
    fun applyComposition(startFrame: Int, endFrame: Int, composition: LottieComposition, connectBitmap: LottieAnimationView) {
        for (entry in composition.images.entries) {
            logger.log("updateBitmap filed, key = [" + entry.key + "]")
            // The provider may return null, and that null is what gets passed to updateBitmap.
            var transformed: Bitmap? = imageProvider(entry.key, entry.value.bitmap)
            // Wrapped so that one failing image is logged and skipped while the remaining images
            // still update.
            runCatching {
                connectBitmap.updateBitmap(entry.key, transformed)
            }.onFailure { throwable ->
                throwable.printStackTrace()
                logger.log("updateBitmap filed, key = [" + entry.key + "]")
            }
        }
        logger.log("set lottie anim range = [" + startFrame + " - " + endFrame + "]")

        connectBitmap.setMinAndMaxFrame(startFrame, endFrame)


        connectBitmap.addAnimatorUpdateListener(AnimationUpdateListener(this@LottieAnimationController, connectBitmap))
        connectBitmap.addAnimatorListener(this@LottieAnimationController.listeners)

        // Bitmaps and the frame range are applied before this call, so playback starts with the
        // provider's images inside the range.
        connectBitmap.playAnimation()
    }

    companion object {
        // Default image provider: returns the original bitmap unchanged.
        val defaultImageProvider: (String, Bitmap?) -> Bitmap? = { _, original -> original }
    }
}
