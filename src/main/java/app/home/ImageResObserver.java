/*
 * Shows the result head image on the interest-test result fragment from an observed resource id; a
 * null id leaves the current image in place.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.databinding.VipSubscribeBinding3;

import com.calrinex.ui.base.BaseFragment;


public final class ImageResObserver implements Observer{
    public final InterestingTestResultFragment fragment;

    @Override
    public final void onChanged(Object o) {
        BaseFragment context = this.fragment;
        Integer it = (Integer) o;

        if (it != null) {
            int intResId = it.intValue();
            ((VipSubscribeBinding3) context.getBinding()).ivResultHead.setImageResource(intResId);
        }
    }

    public ImageResObserver(InterestingTestResultFragment fragment) {
        this.fragment = fragment;
    }
}
