/*
 * Keeps the member pager in step with each member center response. On the very first delivery it
 * may also move the pager to the vip page.
 */
package member.observers;

import androidx.lifecycle.Observer;

import com.dn.stock.http.resp.MemberCenterResp;

import app.databinding.MemberBinding;
import member.subscribe.MemberPagerAdapter;

import java.util.List;

public final class MemberCenterObserver implements Observer {
    public final MemberFragment fragment;

    /**
     * The same response backs both pager pages.
     */
    @Override
    public final void onChanged(Object o) {
        MemberFragment fragment = this.fragment;
        MemberCenterResp resp = (MemberCenterResp) o;

        // Builds a fresh two-element list holding the same response twice, one per pager page, and
        // replaces the adapter contents on every update.
        List list = kotlin.collections.CollectionsKt.mutableListOf(new MemberCenterResp[]{resp});
        list.add(resp);
        ((MemberPagerAdapter) fragment.getAdapter()).setList(list);

        // The fragment's firstLoad flag is cleared before the page choice, so later updates never
        // move the pager again.
        if (fragment.firstLoad) {
            fragment.firstLoad = false;
            // vipLevel 2 or higher opens page 1; level 0 or 1 stays on page 0. resp must be
            // non-null here.
            if (resp.getVipLevel() > 1) {
                //设定初始为vip
                ((MemberBinding) fragment.getBinding()).viewPager.setCurrentItem(1);
            }
        }
    }

    public MemberCenterObserver(MemberFragment fragment) {
        this.fragment = fragment;
    }
}
