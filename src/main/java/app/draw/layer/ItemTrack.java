/*
 * Track subclass that ItemLayer keeps at one item at a time, placing, aging and releasing that
 * item. It keeps its own layer reference for releases, supplies the key ItemLayer uses to choose a
 * track for a new item, and re-centers its items after a relayout.
 */
package app.draw.layer;

import app.danmaku.control.DanmakuController;
import app.data.DanmakuData;
import app.render.RenderLayer;
import app.draw.item.ViewItem;
import app.danmaku.lib.core.engine.render.layer.track.Track;

import java.util.Iterator;
import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemTrack extends Track {
    public final RenderLayer layer;

    public ItemTrack(DanmakuController controller, RenderLayer layer) {
        super(controller, layer);
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(layer, "mLayer");
        this.layer = layer;
    }


    // Elapsed time of the item on this track, or Long.MAX_VALUE when the track is empty
    public final long getNextTime() {
        LinkedList<ViewItem<DanmakuData>> mDrawingItems = this.items;
        // Only the first item counts; e.g. an item at 1200 ms yields 1200, which ranks below an
        // empty track.
        mDrawingItems = !mDrawingItems.isEmpty() ? mDrawingItems : null;
        if (mDrawingItems != null) {
            ViewItem<DanmakuData> it2 = mDrawingItems.get(0);
            if (it2 != null) {
                return it2.elapsedTime;
            }
        }
        return Long.MAX_VALUE;
    }


    /**
     * prepare runs first on each item so textWidth is current before the item is pinned to the
     * track top and centered horizontally.
     */
    public final void layoutItems() {
        Iterator<ViewItem<DanmakuData>> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            ViewItem<DanmakuData> it = iterator.next();
            it.prepare(this.config);
            it.top = this.top;
            it.offsetX = (this.width - it.textWidth) / 2;
        }
    }
}
