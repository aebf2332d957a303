/*
 * Passes each page response to WorksFragment2's page helper, with the page total narrowed to int
 * and the records as received. A null response throws.
 */
package app.mine.works;

import androidx.lifecycle.Observer;

import com.dn.stock.http.resp.PageResp;

public final class PageRespObserver implements Observer {

    public final WorksFragment2 owner;

    public PageRespObserver(WorksFragment2 worksFragment) {
        this.owner = worksFragment;
    }

    @Override
    public final void onChanged(Object t) {
        WorksFragment2 fragment = this.owner;
        PageResp resp = (PageResp) t;
        fragment.getPageHelper().onDataLoaded((int) resp.getPageTotal(), resp.getRecords());
    }
}
