/*
 * Starts or stops the home banner's page turning from a Boolean emission: true calls startTurning,
 * and false calls stopTurning.
 */
package app.home2;

import androidx.lifecycle.Observer;

import app.databinding.HomeAppBarBaseBinding;

public final class BannerTurningObserver implements Observer {
    public final HomeFragment owner;

    public BannerTurningObserver(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.owner;
        Boolean bool = (Boolean) obj;
        // A null value leaves the banner in whatever turning state it already had.
        if (bool != null) {
            if (bool.booleanValue()) {
                ((HomeAppBarBaseBinding) homeFragment.getMBinding()).bannerView.startTurning();
            } else {
                ((HomeAppBarBaseBinding) homeFragment.getMBinding()).bannerView.stopTurning();
            }
        }
    }
}
