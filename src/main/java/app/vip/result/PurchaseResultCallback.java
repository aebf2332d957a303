/*
 * Shows the outcome of a VIP purchase in a WebFragment. True shows a toast with the success string
 * and hides the binding's subscribeView; false shows a toast with the failure string only.
 */
package app.vip.result;

import android.view.View;

import app.util.function.ValueConsumer;
import app.ui.util.ViewExtKt;
import com.dn.picture.R;

public final class PurchaseResultCallback implements ValueConsumer<Boolean> {
    private final WebFragment fragment;

    public PurchaseResultCallback(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean it) {
        // The Boolean is unboxed here, so a null value throws NullPointerException.
        if (it) {
            String msg = fragment.getString(R.string.vip_purchase_success);
            ViewExtKt.showToast(msg);
            View vipSubView = fragment.getMBinding().subscribeView;
            vipSubView.setVisibility(View.GONE);
        } else {
            String msg = fragment.getString(R.string.vip_purchase_failed);
            ViewExtKt.showToast(msg);
        }
    }
}
