/*
 * Feeds subscription options into the fragment's VipSubscribeView: every list emitted to this
 * observer goes to VipSubscribeView.Companion.setData, together with the view taken from the
 * fragment's binding and a fixed false flag.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.databinding.VipSubscribeBinding3;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubscribeListObserver implements Observer {
    public final InterestingTestResultFragment owner;

    public SubscribeListObserver(InterestingTestResultFragment interestingTestResultFragment) {
        this.owner = interestingTestResultFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        InterestingTestResultFragment interestingTestResultFragment = this.owner;
        List list = (List) obj;
        // The binding is read on each emission rather than stored, so the view comes from whatever
        // getMBinding returns at that moment.
        VipSubscribeBinding3 vipSubscribeBinding3 = (VipSubscribeBinding3) interestingTestResultFragment.getMBinding();
        VipSubscribeView vipSubscribeView = vipSubscribeBinding3.vipSubView;
        Intrinsics.checkNotNullExpressionValue(vipSubscribeView, "mBinding.vipSubView");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Unlike the other observers here, there is no null branch: every emission, null included,
        // reaches setData.
        VipSubscribeView.Companion.setData(vipSubscribeView, list, false);
    }
}
