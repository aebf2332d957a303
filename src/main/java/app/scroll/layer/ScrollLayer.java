/*
 * New items reach the layer through updateItems, which hands them to the draw buffer; each advance
 * call then lets the buffer offer waiting items to place, recomputes every held item's horizontal
 * offset from its elapsed time, and passes finished items to releaseItem. The width from setRange
 * is both the entry edge and part of the travel distance, and it stays 0 until setRange is called.
 */
package app.scroll.layer;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.danmaku.control.DanmakuConfig;
import app.danmaku.control.DanmakuController;
import app.danmaku.control.MessagePool;
import app.danmaku.control.OnConfigChangeListener;
import app.data.DanmakuData;
import app.draw.item.ViewItem;
import app.draw.pool.DrawBuffer;
import app.draw.pool.Recycler;
import app.render.RenderLayer;
import app.touch.DrawItem;
import app.touch.TouchResult;

/**
 * The scrolling layer (type 1001): items enter at the right edge on the first free lane (of
 * config.scroll.maxLines) and cross to the left in config.scroll.duration ms, each scrolling call
 * aging them by 16 ms; then they go back to the pool. Placement is reported with message 1000,
 * removal with 1001.
 */
public final class ScrollLayer implements RenderLayer, DrawItem, OnConfigChangeListener {
    public DanmakuController controller;
    public Recycler cachePool;
    public DanmakuConfig config;
    public DrawBuffer drawBuffer;
    public final List<ViewItem<DanmakuData>> items = new ArrayList<>();
    public int width;
    public int height;

    @Override
    public int getType() {
        return 1001;
    }

    @Override
    public int getCount() {
        return 1000;
    }

    @Override
    public void setRange(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void releaseItem(ViewItem<DanmakuData> item) {
        controller.dispatchMessage(MessagePool.obtain(MessagePool.INSTANCE, 1001, item.data, null, 4));
        cachePool.recycle(item);
    }

    @Override
    public void updateItems(long timeMs, List<? extends ViewItem<DanmakuData>> needRelayoutItems) {
        drawBuffer.setItems(needRelayoutItems);
        drawBuffer.update(timeMs);
    }

    @Override
    public List<ViewItem<DanmakuData>> getVisibleItems() {
        return items;
    }

    @Override
    public int advance(long timeMs, boolean numOnly, boolean isDrawing) {
        // Each offered item goes to place, which answers false when every lane is still occupied.
        drawBuffer.offer(item -> place(item, timeMs));
        // Clamping to at least 1 ms keeps the division below from dividing by zero when the
        // configured duration is 0 or negative.
        long duration = Math.max(1L, config.scroll.duration);
        Iterator<ViewItem<DanmakuData>> it = items.iterator();
        List<ViewItem<DanmakuData>> done = new ArrayList<>();
        while (it.hasNext()) {
            ViewItem<DanmakuData> item = it.next();
            // Time moves on only when numOnly is set and the item is not paused; other calls just
            // recompute positions from the current elapsed time.
            if (numOnly && !item.paused) item.elapsedTime += 16L;
            // The offset runs linearly from width at elapsed 0 to minus textWidth at duration,
            // when the text has fully left; e.g. width 1000, textWidth 200, duration 4000, elapsed
            // 2000 gives 1000 - 1200*2000/4000 = 400.
            item.offsetX = width - (width + item.textWidth) * item.elapsedTime / duration;
            if (item.elapsedTime >= duration) {
                // Finished items are collected and released after the loop, so releasing never
                // runs while the list is being iterated.
                it.remove();
                done.add(item);
            }
        }
        for (ViewItem<DanmakuData> item : done) releaseItem(item);
        return items.size();
    }

    private boolean place(ViewItem<DanmakuData> item, long timeMs) {
        // Lane height is the taller of the item and the configured line height, plus spacing; e.g.
        // height 30, lineHeight 40, spacing 10 puts lane 2 at top 100.
        float rowHeight = Math.max(item.height, config.scroll.lineHeight) + config.scroll.spacing;
        for (int lane = 0; lane < config.scroll.maxLines; lane++) {
            if (laneFree(lane)) {
                // trackWidth holds the lane index here, and laneFree matches on it.
                item.trackWidth = lane;
                item.top = lane * rowHeight;
                item.offsetX = width;
                item.startTime = timeMs;
                item.elapsedTime = 0;
                items.add(item);
                controller.dispatchMessage(MessagePool.obtain(MessagePool.INSTANCE, 1000, item.data, null, 4));
                return true;
            }
        }
        return false;
    }

    private boolean laneFree(int lane) {
        for (ViewItem<DanmakuData> other : items) {
            // A lane is busy while any item in it still has its right end plus spacing past the
            // right edge; lanes are tried from 0, so the lowest free one wins.
            if (other.trackWidth == lane && other.offsetX + other.textWidth + config.scroll.spacing > width) {
                return false;
            }
        }
        return true;
    }

    @Override
    public TouchResult findHandler(MotionEvent event) {
        return null;
    }

    @Override
    public void clear() {
        items.clear();
        // Items still waiting in the draw buffer are dropped too, without release messages or
        // recycling.
        drawBuffer.items.clear();
    }

    @Override
    public void onConfigChanged(int type) {
        // Only config change 1402 re-lays out the buffered items; any other type is ignored.
        if (type == 1402) {
            drawBuffer.layout();
        }
    }
}
