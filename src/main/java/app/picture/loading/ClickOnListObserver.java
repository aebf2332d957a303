/*
 * Clicks the result fragment's save-now button in code on each new list value, so every emission
 * runs that button's click handler.
 */
package app.picture.loading;

import androidx.lifecycle.Observer;

import com.calrinex.ui.base.BaseFragment;
import app.databinding.LockBlurBinding;

import java.util.List;

public final class ClickOnListObserver implements Observer {
    public final ResultFragment owner;

    public ClickOnListObserver(ResultFragment resultFragment) {
        this.owner = resultFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.owner;
        List list = (List) obj;
        ((LockBlurBinding) baseFragment.getMBinding()).tvSaveNow.performClick();
    }
}
