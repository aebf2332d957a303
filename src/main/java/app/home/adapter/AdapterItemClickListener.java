/*
 * Forwards a click on a child view inside a HomePageAdapter item to the loader's onChildAction
 * with code 4, together with the view, the position and the item at that position.
 */
package app.home.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.home.adapter.AdapterEventListener;

public final class AdapterItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final HomePageAdapter owner;

    public AdapterItemClickListener(HomePageAdapter homePageAdapter) {
        this.owner = homePageAdapter;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        HomePageAdapter homePageAdapter = this.owner;
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        AdapterEventListener adapterEventListener = homePageAdapter.loader;
        // Nothing happens while the adapter has no loader; a null item at the position makes
        // checkNotNull throw.
        if (adapterEventListener != null) {
            Object obj = baseQuickAdapter.getData().get(position);
            Intrinsics.checkNotNull(obj);
            adapterEventListener.onChildAction(4, view, position, obj);
        }
    }
}
