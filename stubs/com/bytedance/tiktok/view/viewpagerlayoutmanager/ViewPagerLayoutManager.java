// Stand-in for the "tiktok" ViewPagerLayoutManager (copied-in demo code, not served on Maven
// Central): a vertical LinearLayoutManager that snaps one page at a time and reports the first
// layout, the page that settles and the page that scrolls away to a ui.listener2.StateListener
// (onCompleted = init complete, onError(position, isBottom) = page selected,
// onStateChanged(isNext, position) = page released).
package com.bytedance.tiktok.view.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import ui.listener2.StateListener;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private StateListener listener;
    private RecyclerView recyclerView;
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    if (listener != null && getChildCount() == 1) {
                        listener.onCompleted();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (listener != null) {
                        listener.onStateChanged(drift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    public void setOnViewPagerListener(StateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the view already
        // has another fling listener, so snapping is attached only if none is set.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        recyclerView = null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View snap = snapHelper.findSnapView(this);
            if (snap != null) {
                int position = getPosition(snap);
                listener.onError(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // In LinearLayoutManager a positive dy scrolls toward later items, so drift >= 0 at detach
        // reports the move as a move to the next page, and a zero dy counts as next.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
