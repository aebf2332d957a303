/*
 * Pushes the weekly vip prize list from each MemberWeekResp into the fragment's vip product view,
 * replacing what the view showed before.
 */
package member.observers;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.member.widget.ViewMemberVipProduct;
import com.dn.stock.http.resp.MemberWeekInfo;
import com.dn.stock.http.resp.MemberWeekResp;

import app.databinding.MemberBinding;
import com.calrinex.ui.base.BaseFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * vip 会员周兑换数据监听
 */
public final class VipPrizeObserver implements Observer {
    public final MemberFragment fragment;

    @Override
    public final void onChanged(Object o) {
        BaseFragment fragment = this.fragment;
        MemberWeekResp resp = (MemberWeekResp) o;
        int noFlag = MemberFragment.NO_FLAG;
        // Throws if the observer was built with a null fragment, before the binding is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewMemberVipProduct vipProduct = ((MemberBinding) fragment.getBinding()).viewVipProduct;
        // Null prizes are replaced by an empty list, so setData never receives null. resp itself must not
        // be null.
        List<MemberWeekInfo> prizes = resp.getPrizes();
        vipProduct.setData(prizes == null ? CollectionsKt.emptyList() : prizes);
    }

    public VipPrizeObserver(MemberFragment fragment) {
        this.fragment = fragment;
    }
}
