package com.dn.album.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import album.core.listener.AlbumFragmentContract;
import album.core.listener.PauseResumeListener;

/**
 * The album's photo grid. While load-more is enabled it asks its preload listener for the next
 * page when the last visible item comes within one page-row of the end; it tells its scroll-state
 * listener to pause image loading during a fling and to resume when the list settles.
 */
public class RecyclerPreloadView extends RecyclerView {
    /** Items before the end at which the next page is asked for. */
    private static final int PRELOAD_AHEAD = 6;

    private boolean enabledLoadMore = false;

    private boolean paused = false;

    /** Item count when the last page was asked for, so one position asks only once. */
    private int requestedAtCount = -1;

    @Nullable
    private AlbumFragmentContract preloadListener;

    @Nullable
    private PauseResumeListener scrollStateListener;

    public RecyclerPreloadView(@NonNull Context context) {
        super(context);
    }

    public RecyclerPreloadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerPreloadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean getEnabledLoadMore() {
        return enabledLoadMore;
    }

    public void setEnabledLoadMore(boolean enabledLoadMore) {
        this.enabledLoadMore = enabledLoadMore;
        this.requestedAtCount = -1;
    }

    public void setOnRecyclerViewPreloadListener(@Nullable AlbumFragmentContract listener) {
        this.preloadListener = listener;
    }

    public void setOnRecyclerViewScrollStateListener(@Nullable PauseResumeListener listener) {
        this.scrollStateListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (!enabledLoadMore || preloadListener == null) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (!(manager instanceof GridLayoutManager) || adapter == null) {
            return;
        }
        int last = ((GridLayoutManager) manager).findLastVisibleItemPosition();
        int count = adapter.getItemCount();
        if (last != NO_POSITION && last >= count - PRELOAD_AHEAD && count != requestedAtCount) {
            requestedAtCount = count;
            preloadListener.loadNextPage();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (scrollStateListener == null) {
            return;
        }
        if (state == SCROLL_STATE_SETTLING && !paused) {
            paused = true;
            scrollStateListener.onPause();
        } else if (state == SCROLL_STATE_IDLE && paused) {
            paused = false;
            scrollStateListener.onResume();
        }
    }
}
