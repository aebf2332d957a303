/*
 * Sets up the guide layout shown over VideoDetailFragment once it is inflated. If the layout has a
 * make-now button, that button gets a MakeNowClickListener holding the guide Controller, and a
 * facelift show event is reported for the create page.
 */
package app.home.ui;

import android.view.View;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import com.dn.picture.R;
import com.dn.stock.http.resp.CategoryLabelVo;

import stat.base.EventPage;
import app.tracking.event.VideoFaceliftTracker;

public final class GuideBindListener implements OnLayoutInflatedListener {
    public final VideoDetailFragment owner;

    public GuideBindListener(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }

    @Override
    public final void onLayoutInflated(View view, Controller cVar) {
        VideoDetailFragment fragment = this.owner;
        View makeNow = view.findViewById(R.id.ln_make_now);
        if (makeNow != null) {
            makeNow.setOnClickListener(new MakeNowClickListener(fragment, cVar));
        }
        VideoFaceliftTracker tracker = VideoFaceliftTracker.INSTANCE;
        CategoryLabelVo labelVo = fragment.labelVo;
        String goodId;
        // The good id falls back to an empty string when labelVo is null or has no good id.
        if (labelVo == null || (goodId = labelVo.getGoodId()) == null) {
            goodId = "";
        }
        tracker.trackFaceliftShow(goodId, EventPage.CREATE_PAGE, "", "", "", "");
    }
}
