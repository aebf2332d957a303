/*
 * Ignores null query results. A non-null result asks MemberHomeModel to initialise the member data
 * again, using the fragment's context.
 */
package member.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.dn.stock.http.resp.QueryVipVo;

import member.vm.MemberHomeModel;

/**
 * Reloads the member data once a vip query result arrives.
 */
public final class VipQueryObserver implements Observer {
    public final MemberFragment fragment;

    @Override
    public final void onChanged(Object o) {
        MemberFragment fragment = this.fragment;
        QueryVipVo vo = (QueryVipVo) o;
        int noFlag = MemberFragment.NO_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (vo != null) {
            MemberHomeModel memberHomeModel = (MemberHomeModel) fragment.getViewModel();
            // requireContext throws if the fragment is detached when the result arrives.
            Context context = fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            memberHomeModel.initMember(context);
        }
    }

    public VipQueryObserver(MemberFragment fragment) {
        this.fragment = fragment;
    }
}
