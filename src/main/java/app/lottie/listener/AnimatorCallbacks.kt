/*
 * Adapts four optional lambdas into an Animator.AnimatorListener: each lifecycle event hands the
 * animator to its matching lambda, and a null lambda makes that event do nothing.
 */
package app.lottie.listener

import android.animation.Animator

internal open class AnimatorCallbacks(
    private val onStart: ((Animator) -> Unit)?,
    private val onRepeat: ((Animator) -> Unit)?,
    private val onEnd: ((Animator) -> Unit)?,
    private val onCancel: ((Animator) -> Unit)?
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        onStart?.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        onRepeat?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        onCancel?.invoke(animation)
    }
}
