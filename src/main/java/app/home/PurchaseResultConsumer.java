/*
 * Reacts to a purchase outcome delivered as a Boolean: true shows the success toast and hides the
 * subscribe view, while false shows only the failure toast and leaves that view as it was.
 */
package app.home;

import android.view.View;

import app.ui.util.ViewExtKt;
import app.util.function.ValueConsumer;
import app.databinding.VipSubscribeBinding3;
import com.dn.picture.R;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultConsumer implements ValueConsumer {
    public final InterestingTestResultFragment owner;

    public PurchaseResultConsumer(InterestingTestResultFragment interestingTestResultFragment) {
        this.owner = interestingTestResultFragment;
    }

    @Override // app.util.function.ValueConsumer
    public final void accept(Object obj) {
        InterestingTestResultFragment interestingTestResultFragment = this.owner;
        // The value must be a non-null Boolean; a null passes the cast, but the not-null check
        // below throws before any toast is shown.
        Boolean bool = (Boolean) obj;
        int defaultValue = InterestingTestResultFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(interestingTestResultFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            String successMessage = interestingTestResultFragment.getString(R.string.vip_purchase_success);
            Intrinsics.checkNotNullExpressionValue(successMessage, "getString(R.string.vip_purchase_success)");
            ViewExtKt.showToast(successMessage);
            View vipSubscribeView = ((VipSubscribeBinding3) interestingTestResultFragment.getMBinding()).vipSubView;
            Intrinsics.checkNotNullExpressionValue(vipSubscribeView, "mBinding.vipSubView");
            // 8 is View.GONE, so after a successful purchase the subscribe offer disappears and
            // gives up its layout space.
            vipSubscribeView.setVisibility(8);
            return;
        }
        String failedMessage = interestingTestResultFragment.getString(R.string.vip_purchase_failed);
        Intrinsics.checkNotNullExpressionValue(failedMessage, "getString(R.string.vip_purchase_failed)");
        ViewExtKt.showToast(failedMessage);
    }
}
