/*
 * Pushes the points-exchange prize list from each MemberPointsResp into the fragment's point
 * product view. Each update replaces the list the view is showing.
 */
package member.observers;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.member.widget.ViewMemberPointProduct;
import com.dn.stock.http.resp.MemberPointsResp;
import com.dn.stock.http.resp.MemberWeekInfo;

import app.databinding.MemberBinding;
import com.calrinex.ui.base.BaseFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 会员积分兑换数据监听
 */
public final class PointPrizeObserver implements Observer {
    public final MemberFragment fragment;

    @Override
    public final void onChanged(Object o) {
        // Typed as BaseFragment, so the binding must be cast to MemberBinding to reach the product
        // view.
        BaseFragment fragment = this.fragment;
        MemberPointsResp resp = (MemberPointsResp) o;
        ViewMemberPointProduct pointProduct = ((MemberBinding) fragment.getBinding()).viewProduct;
        // Null prizes are replaced by an empty list, so setData never receives null. resp itself must not
        // be null.
        List<MemberWeekInfo> prizes = resp.getPrizes();
        pointProduct.setData(prizes == null ? CollectionsKt.emptyList() : prizes);
    }

    public PointPrizeObserver(MemberFragment fragment) {
        this.fragment = fragment;
    }
}
