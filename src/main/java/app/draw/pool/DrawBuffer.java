package app.draw.pool;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.danmaku.control.DanmakuConfig;
import app.data.DanmakuData;
import app.draw.item.ViewItem;
import kotlin.jvm.functions.Function1;

/**
 * Items waiting for a place on a layer. At most maxCount wait (the oldest go first when more
 * come); one that waited longer than maxDelay ms is dropped. Dropped items go back to the pool.
 */
public final class DrawBuffer {
    public final DanmakuConfig config;
    public final Recycler recycler;
    public final LinkedList<ViewItem<DanmakuData>> items = new LinkedList<>();
    public int maxCount;
    public long maxDelay;
    public long time;

    public DrawBuffer(DanmakuConfig config, Recycler recycler, int maxCount, long maxDelay) {
        this.config = config;
        this.recycler = recycler;
        this.maxCount = maxCount;
        this.maxDelay = maxDelay;
    }

    public void resize(int maxCount, long maxDelay) {
        this.maxCount = maxCount;
        this.maxDelay = maxDelay;
        trim();
    }

    /** Queues new items, measured, stamped with the buffer's time. */
    public void setItems(List<? extends ViewItem<DanmakuData>> list) {
        for (ViewItem<DanmakuData> item : list) {
            if (items.contains(item)) continue;
            item.prepare(config);
            item.startTime = time;
            items.add(item);
        }
        trim();
    }

    /** Moves the buffer to time and drops the items that waited too long. */
    public void update(long time) {
        this.time = time;
        if (maxDelay <= 0) return;
        Iterator<ViewItem<DanmakuData>> it = items.iterator();
        while (it.hasNext()) {
            ViewItem<DanmakuData> item = it.next();
            if (time - item.startTime > maxDelay) {
                it.remove();
                recycler.recycle(item);
            }
        }
    }

    /** Offers the waiting items in order; those the placer takes (returns true for) leave. */
    public void offer(Function1<? super ViewItem<DanmakuData>, Boolean> placer) {
        Iterator<ViewItem<DanmakuData>> it = items.iterator();
        while (it.hasNext()) {
            ViewItem<DanmakuData> item = it.next();
            if (Boolean.TRUE.equals(placer.invoke(item))) {
                it.remove();
            }
        }
    }

    /** Measures the waiting items again (after a config change). */
    public void layout() {
        for (ViewItem<DanmakuData> item : items) {
            item.prepare(config);
        }
    }

    private void trim() {
        while (maxCount > 0 && items.size() > maxCount) {
            recycler.recycle(items.removeFirst());
        }
    }
}
