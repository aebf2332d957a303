/*
 * Shows or hides the paid-status marker inside the fragment's pBar depending on whether a
 * QueryVipVo arrived: a non-null value makes it visible, and a null value hides it.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.VipSubscribeBinding3;
import com.dn.stock.http.resp.QueryVipVo;
import kotlin.jvm.internal.Intrinsics;

public final class VipStatusObserver implements Observer {
    public final InterestingTestResultFragment owner;

    public VipStatusObserver(InterestingTestResultFragment interestingTestResultFragment) {
        this.owner = interestingTestResultFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        InterestingTestResultFragment interestingTestResultFragment = this.owner;
        QueryVipVo queryVipVo = (QueryVipVo) obj;
        int defaultValue = InterestingTestResultFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(interestingTestResultFragment, "this$0");
        VipSubscribeBinding3 vipSubscribeBinding3 = (VipSubscribeBinding3) interestingTestResultFragment.getMBinding();
        // The marker lives in the nested binding of pBar, not in the fragment's own binding.
        View vipPaidStatusView = vipSubscribeBinding3.pBar.getBinding().vipPaidStatusView;
        // This stays false for a null emission; INVISIBLE (4) is used rather than GONE, so the
        // marker's space stays reserved in the layout.
        boolean visible = false;
        if (queryVipVo != null) {
            visible = true;
        }
        // VISIBLE when a VIP record exists, otherwise INVISIBLE
        vipPaidStatusView.setVisibility(visible ? 0 : 4);
    }
}
