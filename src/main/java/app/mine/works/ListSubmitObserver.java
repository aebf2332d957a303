/*
 * Replaces the contents of LikedFragment's liked adapter with each list this observer receives,
 * including an empty one.
 */
package app.mine.works;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListSubmitObserver implements Observer {

    public final LikedFragment owner;

    public ListSubmitObserver(LikedFragment likedFragment) {
        this.owner = likedFragment;
    }

    @Override
    public final void onChanged(Object t) {
        LikedFragment fragment = this.owner;
        List list = (List) t;
        fragment.getLikedAdapter().setList(list);
    }
}
