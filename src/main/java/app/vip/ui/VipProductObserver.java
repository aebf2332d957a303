/*
 * Fills the VIP center page from the first product of each list it receives. It logs a sale entry
 * with the product's pay goods id and copies its text fields into the binding's views. It splits
 * the show price into an amount and a unit, sets the three product rows from the extra info, and
 * finally selects the product's pay type. An empty list leaves the page unchanged.
 */
package app.vip.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.VipCenterBinding;
import app.tracking.event.SaleTracker;
import pay.model.CommodityEntity;
import app.vip.purchase.dialog.EntranceConfig;
import com.dn.picture.ui.vip.widget.VipProductVIew;
import com.dn.stock.http.resp.ExtraInfo;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VipProductObserver implements Observer {
    public final /* synthetic */ VipCenterFragment owner;

    public VipProductObserver(VipCenterFragment vipCenterFragment) {
        this.owner = vipCenterFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VipCenterFragment vipCenterFragment = this.owner;
        List list = (List) obj;
        int i = VipCenterFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(vipCenterFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Only the first element is used. An empty list gives null and skips the whole body,
        // including tracking.
        CommodityEntity commodityEntity = (CommodityEntity) CollectionsKt.firstOrNull(list);
        if (commodityEntity != null) {
            SaleTracker.INSTANCE.trackSaleEntry(EntranceConfig.label, "", String.valueOf(commodityEntity.getPayGoodId()));
            ((VipCenterBinding) vipCenterFragment.getBinding()).tvSellingPoint.setText(commodityEntity.getTag());
            ((VipCenterBinding) vipCenterFragment.getBinding()).tvTitle.setText(commodityEntity.getContent());
            // Splits on "/" with no limit. For example, "19.9/month" gives G = ["19.9", "month"],
            // so tvPrice shows "19.9" and tvDay shows "/month". A price with no slash gives one
            // element, so tvDay gets empty text.
            List G = StringsKt.split(commodityEntity.getShowPrice(), new String[]{"/"}, false, 0);
            TextView textView = ((VipCenterBinding) vipCenterFragment.getBinding()).tvPrice;
            String str = (String) CollectionsKt.getOrNull(G, 0);
            // getOrNull returns null past the end of the list, so a missing amount shows as empty
            // text.
            if (str == null) {
                str = "";
            }
            textView.setText(str);
            TextView textView2 = ((VipCenterBinding) vipCenterFragment.getBinding()).tvDay;
            // The unit text is "/" followed by element 1 of G, or empty when there is no element 1.
            String sb = CollectionsKt.getOrNull(G, 1) == null ? null : new StringBuilder().append('/').append((String) CollectionsKt.getOrNull(G, 1)).toString();
            if (sb == null) {
                sb = "";
            }
            textView2.setText(sb);
            ((VipCenterBinding) vipCenterFragment.getBinding()).tvSalePrice.setText(commodityEntity.getFeature());
            ((VipCenterBinding) vipCenterFragment.getBinding()).tvOriginPrice.setText(String.valueOf((int) commodityEntity.getOriginPrice()));
            ((VipCenterBinding) vipCenterFragment.getBinding()).tvDesc.setText(commodityEntity.getDesc());
            ((VipCenterBinding) vipCenterFragment.getBinding()).confirmButton.setText(commodityEntity.getBtnTxt());
            VipProductVIew vipProductVIew = ((VipCenterBinding) vipCenterFragment.getBinding()).pvPay;
            ExtraInfo extra = commodityEntity.getExtra();
            // str2 stays empty while it serves as the fallback for the first two rows. It is
            // replaced only for the third row, so it must not change before pvSendOne is set.
            String str2 = "";
            // str is reused here: a missing extra or a null text leaves the row empty.
            if (extra == null || (str = extra.getMemberText1()) == null) {
                str = str2;
            }
            vipProductVIew.setDesc(str);
            VipProductVIew vipProductVIew2 = ((VipCenterBinding) vipCenterFragment.getBinding()).pvSendOne;
            ExtraInfo extra2 = commodityEntity.getExtra();
            if (extra2 == null || (str = extra2.getMemberText2()) == null) {
                str = str2;
            }
            vipProductVIew2.setDesc(str);
            VipProductVIew vipProductVIew3 = ((VipCenterBinding) vipCenterFragment.getBinding()).pvSendTwo;
            ExtraInfo extra3 = commodityEntity.getExtra();
            if (extra3 != null) {
                String memberText3 = extra3.getMemberText3();
                if (memberText3 != null) {
                    str2 = memberText3;
                }
            }
            vipProductVIew3.setDesc(str2);
            // Pay method selection runs last, after every view has been filled.
            vipCenterFragment.selectPayMethod(commodityEntity.getPayTypeSel());
        }
    }
}
