/*
 * Handles the make-now button inside the guide over VideoDetailFragment. It reports a facelift
 * click for the upload-pictures action, forwards the click to the page's real make-now view and
 * then removes the guide.
 */
package app.home.ui;

import android.view.View;
import com.app.hubert.guide.core.Controller;

import com.dn.stock.http.resp.CategoryLabelVo;

import app.databinding.MakeBaseBinding;
import stat.base.EventPage;
import app.tracking.event.VideoFaceliftTracker;

public final class MakeNowClickListener implements View.OnClickListener {
    public final VideoDetailFragment owner;
    /**
     * The guide Controller that GuideBindListener receives in onLayoutInflated.
     */
    public final Controller dialog;

    @Override
    public final void onClick(View view) {
        VideoDetailFragment fragment = this.owner;
        Controller dialog = this.dialog;
        VideoFaceliftTracker tracker = VideoFaceliftTracker.INSTANCE;
        CategoryLabelVo labelVo = fragment.labelVo;
        String goodId;
        // As in GuideBindListener, the good id is empty when labelVo is null or has no good id.
        if (labelVo == null || (goodId = labelVo.getGoodId()) == null) {
            goodId = "";
        }
        // Reports first, then runs the make-now view's own click handling. dialog.remove() is called
        // last.
        tracker.trackFaceliftClick(goodId, EventPage.CREATE_PAGE, "", "upload_pictures", "", "");
        ((MakeBaseBinding) fragment.getBinding()).makeView.getMakeNowView().performClick();
        dialog.remove();
    }

    public MakeNowClickListener(VideoDetailFragment videoDetailFragment, Controller cVar) {
        this.owner = videoDetailFragment;
        this.dialog = cVar;
    }
}
