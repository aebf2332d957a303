package app.home2;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.HomeAppBarBaseBinding;
import app.home.fetch.HomeViewModel;

/**
 * Pauses banner auto-turning while a finger is on it and resumes on release.
 */
public final class BannerTouchListener implements View.OnTouchListener {
    public final HomeFragment owner;

    public BannerTouchListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HomeFragment homeFragment = this.owner;
        // ACTION_CANCEL is handled like ACTION_UP, so turning resumes after a
        // cancelled gesture.
        Integer action = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction());
        // Pause on ACTION_DOWN / ACTION_MOVE, resume on ACTION_UP / ACTION_CANCEL while the banner is fully shown
        if ((action != null && action.intValue() == MotionEvent.ACTION_DOWN) || (action != null && action.intValue() == MotionEvent.ACTION_MOVE)) {
            ((HomeViewModel) homeFragment.getViewModel()).stopBanner();
        } else if (action != null && (action.intValue() == MotionEvent.ACTION_UP || action.intValue() == MotionEvent.ACTION_CANCEL) && ((HomeAppBarBaseBinding) homeFragment.getMBinding()).bannerView.getAlpha() == 1.0f) {
            ((HomeViewModel) homeFragment.getViewModel()).startBanner();
        }
        // Returning false leaves the event unconsumed, so the banner still gets it for swiping.
        return false;
    }
}
