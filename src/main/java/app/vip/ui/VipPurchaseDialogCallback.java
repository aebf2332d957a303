/*
 * Reacts to the outcome of a first-week VIP purchase. On false it shows a failure toast and stops.
 * On true it shows a success toast and opens a VipSuccessDialog, built from the entity's pay goods
 * id as a string. The dialog goes into the fragment's child fragment manager under the tag
 * "VipSuccessDialog".
 */
package app.vip.ui;

import androidx.fragment.app.FragmentManager;

import app.ui.dialog2.ObserverDialogFragment;
import app.ui.util.ViewExtKt;
import app.util.function.ValueConsumer;
import pay.dialog.VipSuccessDialog;
import pay.model.CommodityEntity;
import com.dn.picture.R;
import kotlin.jvm.internal.Intrinsics;

public final class VipPurchaseDialogCallback implements ValueConsumer {
    public final /* synthetic */ FirstWeekVipFragment fragment;
    public final /* synthetic */ CommodityEntity entity;

    public VipPurchaseDialogCallback(FirstWeekVipFragment firstWeekVipFragment, CommodityEntity commodityEntity) {
        this.fragment = firstWeekVipFragment;
        this.entity = commodityEntity;
    }

    @Override
    public final void accept(Object obj) {
        FirstWeekVipFragment firstWeekVipFragment = this.fragment;
        CommodityEntity commodityEntity = this.entity;
        Boolean bool = (Boolean) obj;
        int i = FirstWeekVipFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(firstWeekVipFragment, "this$0");
        Intrinsics.checkNotNullParameter(commodityEntity, "$entity");
        // A null result throws here instead of counting as a failure.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (!bool.booleanValue()) {
            String string = firstWeekVipFragment.getString(R.string.vip_purchase_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.vip_purchase_failed)");
            ViewExtKt.showToast(string);
            // Returning early on failure means the success dialog is only shown after a successful
            // purchase.
            return;
        }
        String string2 = firstWeekVipFragment.getString(R.string.vip_purchase_success);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.vip_purchase_success)");
        ViewExtKt.showToast(string2);
        ObserverDialogFragment<Integer> vipSuccessDialog = new VipSuccessDialog(String.valueOf(commodityEntity.getPayGoodId()));
        // The child fragment manager ties the dialog to this fragment, not to the activity.
        FragmentManager childFragmentManager = firstWeekVipFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        vipSuccessDialog.showForResult(childFragmentManager, "VipSuccessDialog");
    }
}
