/*
 * Lets touches on the view it is attached to control the explore view model's loading state
 * without consuming the touch. onTouch always returns false, so the view's own touch handling
 * still runs.
 */
package app.home;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.ExploreFragmentBinding;

import com.calrinex.ui.base.BaseFragment;

import app.vip.ui.state.ExploreViewModel;


/**
 * A press or move calls hideLoading. A release or cancel calls showLoading only when the banner is
 * fully opaque. Other actions change nothing.
 */
public final class BannerTouchListener implements View.OnTouchListener {
    public final ExploreFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // This is true only for ACTION_DOWN and ACTION_MOVE; a null event counts as not pressed.
        boolean pressed;
        // The fragment is held as BaseFragment, and getBinding and getViewModel are cast to the
        // explore types at each use.
        BaseFragment context = this.fragment;

        // 判断是否为按下或移动事件
        if (motionEvent != null) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                pressed = true;
            } else {
                pressed = false;
            }
        } else {
            pressed = false;
        }

        // A null event, or any action other than the four listed, makes no call at all.
        if (pressed) {
            ((ExploreViewModel) context.getViewModel()).hideLoading();
        } else if (motionEvent != null && (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) {
            // 松开时，仅在Banner完全不透明时处理
            if (((ExploreFragmentBinding) context.getBinding()).bannerView.getAlpha() == 1.0f) {
                ((ExploreViewModel) context.getViewModel()).showLoading();
            }
        }

        // 不消耗事件
        return false;
    }

    public BannerTouchListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }
}
