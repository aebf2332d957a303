/*
 * Chooses between leaving and continuing on the picture loading screen: -2 finishes the host
 * activity, and any other value, null included, starts the effect through startEffect.
 */
package app.picture.loading;

import io.reactivex.rxjava3.functions.Consumer;

public final class FinishOnResultConsumer implements Consumer {
    public final PictureLoadingFragment owner;

    public FinishOnResultConsumer(PictureLoadingFragment pictureLoadingFragment) {
        this.owner = pictureLoadingFragment;
    }

    @Override
    public final void accept(Object obj) {
        PictureLoadingFragment pictureLoadingFragment = this.owner;
        Integer num = (Integer) obj;
        if (num != null && num.intValue() == -2) {
            pictureLoadingFragment.requireActivity().finish();
            // Returning here keeps startEffect from running once the activity is finishing.
            return;
        }
        pictureLoadingFragment.startEffect();
    }
}
