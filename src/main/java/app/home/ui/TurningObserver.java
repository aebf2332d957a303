/*
 * Starts the home banner's automatic page turning in VideoTabFragment when the observed value is
 * true and stops it when the value is false. A null value throws when it is unboxed.
 */
package app.home.ui;

import androidx.lifecycle.Observer;

import app.databinding.HomeBinding;

public final class TurningObserver implements Observer {
    public final VideoTabFragment owner;

    public TurningObserver(VideoTabFragment videoTabFragment) {
        this.owner = videoTabFragment;
    }

    @Override
    public final void onChanged(Object t) {
        VideoTabFragment fragment = this.owner;
        Boolean turning = (Boolean) t;
        if (turning) {
            ((HomeBinding) fragment.getBinding()).banner.startTurning();
        } else {
            ((HomeBinding) fragment.getBinding()).banner.stopTurning();
        }
    }
}
