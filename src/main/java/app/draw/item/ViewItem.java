/*
 * Base class for one drawable item: it holds the bound data plus layout and timing fields that
 * tracks and layers write, while subclasses supply type, measure, bindData and draw. prepare runs
 * measure, which in the text and shape subclasses sets textWidth and height, before a track
 * centers the item. reset returns data, geometry, timing and paused to their defaults so a pooled
 * instance can be reused.
 */
package app.draw.item;

import android.graphics.Canvas;

import app.danmaku.control.DanmakuConfig;
import app.data.DanmakuData;

import app.util.CoroutineUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewItem<T extends DanmakuData> {
    /**
     * The Paint is built on first access through PaintFactory and is not cleared by reset.
     */
    public final Lazy paint = CoroutineUtils.lazy(PaintFactory.INSTANCE);
    public float maxWidth;
    public boolean paused;
    public T data;
    public int trackWidth;
    public float top;
    public float height;
    public float textWidth;
    public float offsetX;
    public long startTime;
    public long elapsedTime;
    public abstract int getType();
    public abstract void measure(DanmakuConfig config);
    public abstract void bindData(T data);
    public abstract void draw(Canvas canvas, DanmakuConfig config);
    public final void prepare(DanmakuConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        measure(config);
    }

    public void reset() {
        this.data = null;
        this.offsetX = (float) 0;
        this.top = (float) 0;
        this.maxWidth = (float) 0;
        this.textWidth = (float) 0;
        this.height = (float) 0;
        this.trackWidth = 0;
        this.startTime = 0;
        this.elapsedTime = 0;
        this.paused = false;
    }
}
