/*
 * Starts or stops the explore banner's automatic page turning from an observed flag: true starts
 * turning, false stops it, and null leaves the banner as it is.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.databinding.ExploreFragmentBinding;

import com.calrinex.ui.base.BaseFragment;


public final class TurningStateObserver implements Observer {
    public final ExploreFragment fragment;

    @Override
    public final void onChanged(Object o) {
        // The fragment is held as BaseFragment, and the binding is cast to ExploreFragmentBinding
        // at each use.
        BaseFragment context = this.fragment;
        Boolean it = (Boolean) o;

        if (it != null) {
            // 如果it为true，启动Banner自动轮播，否则停止自动轮播
            if (it) {
                ((ExploreFragmentBinding) context.getBinding()).bannerView.startTurning();
            } else {
                ((ExploreFragmentBinding) context.getBinding()).bannerView.stopTurning();
            }
        }
    }

    public TurningStateObserver(ExploreFragment fragment) {
        this.fragment = fragment;
    }
}
