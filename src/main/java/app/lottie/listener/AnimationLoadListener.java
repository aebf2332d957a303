package app.lottie.listener;

import com.airbnb.lottie.LottieAnimationView;

import e.d.a.g_2;
import e.d.a.q;

import k.i_2;
import k.w.c.r;

/**
 * Receives the loaded composition, asks the controller for a play range and then has the
 * controller apply the composition with that range to the view.
 */
public final class AnimationLoadListener implements q {
    public final LottieAnimationView animationView;
    public final LottieAnimationController controller;

    public AnimationLoadListener(LottieAnimationView lottieAnimationView, LottieAnimationController lottieAnimationController) {
        this.animationView = lottieAnimationView;
        this.controller = lottieAnimationController;
    }

    @Override
    public final void a(g_2 lottieComposition) {
        LottieAnimationView lottieAnimationView = this.animationView;
        final LottieAnimationController owner = this.controller;

        lottieAnimationView.p.clear();
        owner.getLogger().printer.log("", "load anim SUCCESS!", null);

        r.d(lottieComposition, "c");
        // The range's a_4 and b become the first and second int arguments below, in that order.
        // Both are unboxed from Number.
        i_2 range = owner.getPlayRange(lottieComposition, null);
        owner.applyComposition(((Number) range.a_4).intValue(), ((Number) range.b).intValue(), lottieComposition, lottieAnimationView);
    }
}
