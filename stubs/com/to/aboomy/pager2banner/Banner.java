// Stand-in for the pager2banner library's Banner (com.to.aboomy:pager2banner is not served on
// Maven Central): a ViewPager2 that turns its pages on a timer while auto play is on, with an
// optional indicator laid over it.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The timer task moves one page forward every autoTurningTime ms and wraps from the last page back
 * to the first, so with 3 pages it shows 0, 1, 2, 0; it is cancelled on detach and restarted on
 * attach. Unlike the library's Banner, it adds no extra pages for an endless loop and does not
 * stop turning while the user touches it.
 */
public class Banner extends RelativeLayout {
    private final ViewPager2 viewPager;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private Indicator indicator;
    private boolean autoPlay = true;
    private long autoTurningTime = 3000L;
    private boolean turning;
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (!autoPlay || !turning) {
                return;
            }
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, autoTurningTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setPageTransformer(transformers);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return viewPager;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startTurning();
        } else {
            stopTurning();
        }
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        if (indicator != null) {
            addView(indicator.getView(), indicator.getParams());
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            indicator.initIndicatorCount(adapter == null ? 0 : adapter.getItemCount());
        }
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        viewPager.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (indicator != null) {
                    indicator.initIndicatorCount(adapter.getItemCount());
                }
            }
        });
        if (indicator != null) {
            indicator.initIndicatorCount(adapter.getItemCount());
        }
        startTurning();
        return this;
    }

    public RecyclerView.Adapter getAdapter() {
        return viewPager.getAdapter();
    }

    public Banner addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    /** The index of the page shown. */
    public int getCurrentPager() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentPager(int position) {
        viewPager.setCurrentItem(position, false);
    }

    public void startTurning() {
        stopTurning();
        if (autoPlay) {
            turning = true;
            postDelayed(task, autoTurningTime);
        }
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(task);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            startTurning();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }
}
