/*
 * Handles a loaded Lottie composition. It detaches the view's composition-loaded listeners, logs
 * success through the controller's logger, then asks the controller for a play range. The range,
 * the composition and the view go to applyComposition.
 */
package app.lottie.listener;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationLoadListener implements LottieListener<LottieComposition> {
    public final LottieAnimationView animationView;
    public final LottieAnimationController controller;

    public AnimationLoadListener(LottieAnimationView lottieAnimationView, LottieAnimationController lottieAnimationController) {
        this.animationView = lottieAnimationView;
        this.controller = lottieAnimationController;
    }

    @Override
    public final void onResult(LottieComposition lottieComposition) {
        LottieAnimationView lottieAnimationView = this.animationView;
        final LottieAnimationController owner = this.controller;

        // Runs before applyComposition, so listeners registered on the view earlier are gone by
        // the time the new composition is applied.
        lottieAnimationView.removeAllLottieOnCompositionLoadedListener();
        owner.getLogger().printer.log("", "load anim SUCCESS!", null);

        // Throws if the loaded composition is null, so getPlayRange is never reached with a null
        // composition.
        Intrinsics.checkNotNullExpressionValue(lottieComposition, "c");
        // The range's first and second become the first and second int arguments below, in that order.
        // Both are unboxed from Number.
        Pair range = owner.getPlayRange(lottieComposition, null);
        // A range element that is not a Number throws ClassCastException before applyComposition
        // runs.
        owner.applyComposition(((Number) range.getFirst()).intValue(), ((Number) range.getSecond()).intValue(), lottieComposition, lottieAnimationView);
    }
}
