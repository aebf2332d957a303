package app.home.adapter;

import android.view.View;

import app.home.adapter.AdapterEventListener;
import k.w.c.r;

/**
 * Forwards to the loader's onItemAction with code 4 and no position. When the loader is null,
 * nothing happens.
 */
public final class AdapterItemLongClickListener implements e.a.a.a.a.k.c {
    public final HomePageAdapter owner;

    public AdapterItemLongClickListener(HomePageAdapter homePageAdapter) {
        this.owner = homePageAdapter;
    }

    @Override
    public final void a(e.a.a.a.a.a baseQuickAdapter, View view, int position) {
        HomePageAdapter homePageAdapter = this.owner;
        r.e(homePageAdapter, "this$0");
        r.e(baseQuickAdapter, "adapter");
        r.e(view, "view");
        AdapterEventListener adapterEventListener = homePageAdapter.loader;
        if (adapterEventListener != null) {
            // The position must be within a_4's range.
            Object obj = baseQuickAdapter.a_4.get(position);
            r.c(obj);
            adapterEventListener.onItemAction(4, view, obj);
        }
    }
}
