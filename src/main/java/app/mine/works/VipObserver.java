/*
 * Redraws every item of WorksFragment2's adapter whenever a QueryVipVo value arrives; the contents
 * of that value are not read.
 */
package app.mine.works;

import androidx.lifecycle.Observer;

import com.dn.stock.http.resp.QueryVipVo;

public final class VipObserver implements Observer {

    public final WorksFragment2 owner;

    public VipObserver(WorksFragment2 worksFragment) {
        this.owner = worksFragment;
    }

    @Override
    public final void onChanged(Object t) {
        WorksFragment2 fragment = this.owner;
        QueryVipVo vo = (QueryVipVo) t;
        fragment.getAdapter().notifyDataSetChanged();
    }
}
