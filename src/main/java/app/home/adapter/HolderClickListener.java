/*
 * Turns a click on a view bound to one BaseViewHolder into a loader onChildAction call with code
 * 1, resolving the holder's adapter position when the click happens rather than capturing it when
 * the listener is created.
 */
package app.home.adapter;

import android.view.View;

import app.home.adapter.AdapterEventListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    public final HomePageAdapter owner;
    public final BaseViewHolder holder;

    public HolderClickListener(HomePageAdapter homePageAdapter, BaseViewHolder baseViewHolder) {
        this.owner = homePageAdapter;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomePageAdapter homePageAdapter = this.owner;
        BaseViewHolder baseViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
        AdapterEventListener adapterEventListener = homePageAdapter.loader;
        if (adapterEventListener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is no
            // longer tied to an item, for example after a removal that is waiting for the next
            // layout; such clicks are ignored instead of indexing the data with -1.
            int adapterPosition = baseViewHolder.getAdapterPosition();
            if (adapterPosition == -1) {
                return;
            }
            Object obj = homePageAdapter.getData().get(adapterPosition);
            Intrinsics.checkNotNull(obj);
            adapterEventListener.onChildAction(1, view, adapterPosition, obj);
        }
    }
}
