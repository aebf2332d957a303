/*
 * Reacts to the outcome of a VIP center purchase. On false it shows a failure toast and stops. On
 * true it shows a success toast, stores SHOW_GUIDE as false in the default preference store, and
 * opens a VipSuccessDialog. The dialog takes the entity's pay goods id and is tagged
 * "VipSuccessDialog".
 */
package app.vip.ui;

import androidx.fragment.app.FragmentManager;

import com.calrinex.kv.PreferenceStore;
import app.ui.dialog2.ObserverDialogFragment;
import app.ui.util.ViewExtKt;
import app.util.function.ValueConsumer;
import pay.dialog.VipSuccessDialog;
import pay.model.CommodityEntity;
import com.dn.picture.R;
import kotlin.jvm.internal.Intrinsics;

public final class VipPurchaseResultCallback implements ValueConsumer {
    public final /* synthetic */ VipCenterFragment fragment;
    public final /* synthetic */ CommodityEntity entity;

    public VipPurchaseResultCallback(VipCenterFragment vipCenterFragment, CommodityEntity commodityEntity) {
        this.fragment = vipCenterFragment;
        this.entity = commodityEntity;
    }

    @Override // app.util.function.ValueConsumer
    public final void accept(Object obj) {
        VipCenterFragment vipCenterFragment = this.fragment;
        CommodityEntity commodityEntity = this.entity;
        Boolean bool = (Boolean) obj;
        int i = VipCenterFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(vipCenterFragment, "this$0");
        Intrinsics.checkNotNullParameter(commodityEntity, "$entity");
        // A null result throws here instead of counting as a failure.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (!bool.booleanValue()) {
            String string = vipCenterFragment.getString(R.string.vip_purchase_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.vip_purchase_failed)");
            ViewExtKt.showToast(string);
            return;
        }
        String string2 = vipCenterFragment.getString(R.string.vip_purchase_success);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.vip_purchase_success)");
        ViewExtKt.showToast(string2);
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        // Only reached on success, so a failed purchase leaves SHOW_GUIDE as it was. The flag is
        // written before the dialog opens.
        PreferenceStore.getDefault().putBoolean("SHOW_GUIDE", false);
        ObserverDialogFragment<Integer> vipSuccessDialog = new VipSuccessDialog(String.valueOf(commodityEntity.getPayGoodId()));
        // The child fragment manager keeps the dialog scoped to this fragment.
        FragmentManager childFragmentManager = vipCenterFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        vipSuccessDialog.showForResult(childFragmentManager, "VipSuccessDialog");
    }
}
