/*
 * Handles the image transfer result on the picture loading screen. A failed result, or a
 * successful one with a null or empty URL, shows an operation-failed toast, reports a fail task
 * status for the resolved goods id and finishes the activity. A non-empty URL sets isReady and
 * calls checkAndFinish, which BackPressConsumer also calls after setting allowFinish.
 */
package app.picture.loading;

import androidx.lifecycle.Observer;

import com.dn.picture.R;
import com.dn.stock.http.resp.TransferImageResp;

import app.ui.util.ViewExtKt;
import app.util.result.ResultWrapper;
import home.config.ShoppingState;
import stat.base.EventPage;
import app.tracking.event.TaskProcessTracker;

public final class TransferResultObserver implements Observer {
    public final PictureLoadingFragment owner;

    public TransferResultObserver(PictureLoadingFragment pictureLoadingFragment) {
        this.owner = pictureLoadingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PictureLoadingFragment pictureLoadingFragment = this.owner;
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        // data is read before the success check and is null-checked below only on the success
        // path.
        TransferImageResp transferImageResp = (TransferImageResp) resultWrapper.data;
        boolean hasUrl = false;
        if (!resultWrapper.isSuccess()) {
            String failTip = pictureLoadingFragment.getString(R.string.common_tip_operation_fail);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(failTip, "getString(R.string.common_tip_operation_fail)");
            ViewExtKt.showToast(failTip);
            ShoppingState shoppingState = ShoppingState.INSTANCE;
            TaskProcessTracker.INSTANCE.reportTaskStatus(shoppingState.resolveGoodsId(null), "fail", "", "", "", "", "");
            pictureLoadingFragment.requireActivity().finish();
        } else {
            String url = transferImageResp == null ? null : transferImageResp.getUrl();
            // Trace: an empty string sets hasUrl true and the XOR makes it false; a non-empty URL
            // gives false then true; a null URL or response leaves it false.
            if (url != null) {
                if (url.length() == 0) {
                    hasUrl = true;
                }
                hasUrl ^= true;
            }
            // Only a non-empty URL marks the fragment ready; both failure paths run the same
            // toast, report and finish steps.
            if (hasUrl) {
                pictureLoadingFragment.isReady = true;
                pictureLoadingFragment.checkAndFinish();
                return;
            }
            String string = pictureLoadingFragment.getString(R.string.common_tip_operation_fail);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.common_tip_operation_fail)");
            ViewExtKt.showToast(string);
            ShoppingState shoppingState2 = ShoppingState.INSTANCE;
            TaskProcessTracker.INSTANCE.reportTaskStatus(shoppingState2.resolveGoodsId(null), "fail", "", "", "", "", "");
            pictureLoadingFragment.requireActivity().finish();
        }
    }
}
