/*
 * Forwards an item click from the HomePageAdapter to the adapter's loader as onItemAction with
 * code 3, passing the clicked view and the data item at the clicked position.
 */
package app.home.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.home.adapter.AdapterEventListener;

public final class AdapterChildClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final HomePageAdapter owner;

    public AdapterChildClickListener(HomePageAdapter homePageAdapter) {
        this.owner = homePageAdapter;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        HomePageAdapter homePageAdapter = this.owner;
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        AdapterEventListener adapterEventListener = homePageAdapter.loader;
        // With no loader set, the click is dropped; otherwise the item at that position must be
        // non-null, or checkNotNull throws.
        if (adapterEventListener != null) {
            Object obj = baseQuickAdapter.getData().get(position);
            Intrinsics.checkNotNull(obj);
            adapterEventListener.onItemAction(3, view, obj);
        }
    }
}
