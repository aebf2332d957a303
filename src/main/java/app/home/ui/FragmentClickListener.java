/*
 * Click handler for the highlighted card of the first guide step. It reports a facelift click, and
 * when the given fragment is a VideoHomeFragment, it selects the label of that fragment's first
 * list item and clears its guide flag. It then removes the guide through its Controller.
 */
package app.home.ui;

import android.view.View;
import com.app.hubert.guide.core.Controller;

import androidx.fragment.app.Fragment;

import com.dn.stock.http.resp.CategoryLabelVo;

import stat.base.EventPage;
import app.tracking.event.VideoFaceliftTracker;
import e.n.f.f.m.entity.TabVideoEntity;

public final class FragmentClickListener implements View.OnClickListener {
    public final VideoTabFragment owner;
    public final Fragment fragment;
    /**
     * The guide Controller that GuideStepListener passes in; calling remove() on it takes the
     * guide overlay away.
     */
    public final Controller dialog;

    public FragmentClickListener(VideoTabFragment videoTabFragment, Fragment fragment, Controller cVar) {
        this.owner = videoTabFragment;
        this.fragment = fragment;
        this.dialog = cVar;
    }

    @Override
    public final void onClick(View view) {
        VideoTabFragment tabFragment = this.owner;
        Fragment fragment = this.fragment;
        Controller dialog = this.dialog;
        VideoFaceliftTracker.INSTANCE.trackFaceliftClick(tabFragment.getFirstGoodId(), EventPage.ENTER, "", "", "", "");
        if (fragment instanceof VideoHomeFragment) {
            VideoHomeFragment listFragment = (VideoHomeFragment) fragment;
            // get(0) needs a non-empty data list. An empty one throws IndexOutOfBoundsException.
            Object first = listFragment.getAdapter().getData().get(0);
            CategoryLabelVo vo = null;
            TabVideoEntity entity;
            if (first instanceof TabVideoEntity) {
                entity = (TabVideoEntity) first;
            } else {
                entity = null;
            }
            // The label passed is the first item's data, or null when that item is not a
            // TabVideoEntity, and the second argument is always true here.
            listFragment.onLabelSelected(entity != null ? entity.data : vo, true);
            listFragment.setGuideShowing(false);
        }
        // dialog.remove() runs for every fragment type, after selection.
        dialog.remove();
    }
}
