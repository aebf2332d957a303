/*
 * Runs when the first guide step's layout is inflated over VideoTabFragment. It finds the child
 * fragment for the current ViewPager2 page, marks it as showing the guide if it is a
 * VideoHomeFragment, gives the highlight view a FragmentClickListener and reports a facelift show
 * event. The listener keeps the Controller so that a later tap removes the guide.
 */
package app.home.ui;

import android.view.View;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.picture.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.HomeBinding;
import app.tracking.event.VideoFaceliftTracker;
import stat.base.EventPage;

public final class GuideStepListener implements OnLayoutInflatedListener {
    public final VideoTabFragment owner;

    public GuideStepListener(VideoTabFragment videoTabFragment) {
        this.owner = videoTabFragment;
    }

    @Override
    public final void onLayoutInflated(View view, Controller cVar) {
        VideoTabFragment tabFragment = this.owner;
        Long noItemId = null;
        View highlightView;
        if (view != null) {
            highlightView = (ShapeableImageView) view.findViewById(R.id.cv_highlight);
        } else {
            highlightView = null;
        }
        FragmentManager childFragmentManager = tabFragment.getChildFragmentManager();
        // ViewPager2 的 FragmentStateAdapter 以 "f" + itemId 作为 tag
        StringBuilder builder = new StringBuilder().append('f');
        RecyclerView.Adapter adapter = ((HomeBinding) tabFragment.getBinding()).viewPager.getAdapter();
        // If getItemId returns 3 for the current item, the tag looked up is "f3". With no adapter,
        // the null is appended as "null", so the tag becomes "fnull" and no fragment is found.
        Fragment fragment = childFragmentManager.findFragmentByTag(builder.append(adapter != null
                ? Long.valueOf(adapter.getItemId(((HomeBinding) tabFragment.getBinding()).viewPager.getCurrentItem())) : noItemId).toString());
        if (fragment != null) {
            if (fragment instanceof VideoHomeFragment) {
                ((VideoHomeFragment) fragment).setGuideShowing(true);
            }
            // When the layout has no cv_highlight view, the fragment is still marked, but no click
            // is wired.
            if (highlightView != null) {
                highlightView.setOnClickListener(new FragmentClickListener(tabFragment, fragment, cVar));
            }
        }
        VideoFaceliftTracker.INSTANCE.trackFaceliftShow(tabFragment.getFirstGoodId(), EventPage.NULL, "", "", "", "");
    }
}
