package app.home.adapter;

import android.view.View;

import app.home.adapter.AdapterEventListener;
import k.w.c.r;

/**
 * Forwards an item event to the adapter's loader with code 4 and the position. Without a loader,
 * the event is dropped.
 */
public final class AdapterItemClickListener implements e.a.a.a.a.k.b {
    public final HomePageAdapter owner;

    public AdapterItemClickListener(HomePageAdapter homePageAdapter) {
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
            // The position indexes a_4 directly, so it must be within that list's range.
            Object obj = baseQuickAdapter.a_4.get(position);
            r.c(obj);
            adapterEventListener.onChildAction(4, view, position, obj);
        }
    }
}
