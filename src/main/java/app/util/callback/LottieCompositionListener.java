/*
 * Handles a loaded Lottie composition for one view. It detaches every composition listener from
 * the view, stores the composition in the shared LottieCache map under index, then passes it to
 * block.
 */
package app.util.callback;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.picture.util.LottieCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LottieCompositionListener implements com.airbnb.lottie.LottieOnCompositionLoadedListener {
    private final LottieAnimationView lottieView;
    private final int index;
    private final Function1<? super com.airbnb.lottie.LottieComposition, Unit> block;

    public LottieCompositionListener(LottieAnimationView lottieView, int index, Function1<? super com.airbnb.lottie.LottieComposition, Unit> block) {
        this.lottieView = lottieView;
        this.index = index;
        this.block = block;
    }

    /**
     * Caches the value under index before block runs, so block can already read it back from
     * LottieCache.
     */
    @Override
    public void onCompositionLoaded(com.airbnb.lottie.LottieComposition it) {
        // Removing all listeners first keeps this one from firing again on later loads for the
        // same view. It also drops any other listeners registered on that view.
        lottieView.removeAllLottieOnCompositionLoadedListener();
        LottieCache.compositions.put(index, it);
        block.invoke(it);
    }
}
