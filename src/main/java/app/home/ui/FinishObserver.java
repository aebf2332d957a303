/*
 * Closes the activity that hosts a VideoDetailFragment when the observed value is true, and leaves
 * it open when the value is false.
 */
package app.home.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public final class FinishObserver implements Observer {
    public final VideoDetailFragment owner;

    public FinishObserver(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }

    @Override
    public final void onChanged(Object t) {
        Fragment fragment = this.owner;
        // A null value throws NullPointerException when it is unboxed in the check below.
        Boolean finish = (Boolean) t;
        if (finish) {
            fragment.requireActivity().finish();
        }
    }
}
