/*
 * Animator update listener that holds a LottieAnimationController and a LottieAnimationView and,
 * on each frame update, checks that the view reference is not null.
 */
package app.lottie.listener;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LottieAnimationView animationView;
    public final LottieAnimationController controller;

    public AnimationUpdateListener(LottieAnimationController lottieAnimationController, LottieAnimationView lottieAnimationView) {
        this.controller = lottieAnimationController;
        this.animationView = lottieAnimationView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LottieAnimationController controller = this.controller;
        final LottieAnimationView animationView = this.animationView;
        // A null view passed at construction is only caught here, on the first update, not when
        // the listener is built.
        Intrinsics.checkNotNullParameter(animationView, "$this_apply");
    }
}
