/*
 * Reports a click on a view inside a bound item to the HomePageAdapter loader as onChildAction
 * with code 1, passing the view, the holder's live adapter position and the item found there.
 */
package app.home.adapter;

import android.view.View;

import app.home.adapter.AdapterEventListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final HomePageAdapter owner;
    public final BaseViewHolder holder;

    public ViewHolderClickListener(HomePageAdapter homePageAdapter, BaseViewHolder baseViewHolder) {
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
            // Reading the position at click time keeps it correct after items above are inserted
            // or removed; -1 means the holder has no current item, so the click is dropped before
            // getData().get could fail.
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
