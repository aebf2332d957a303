/*
 * A Track bound to its owning render layer, through which the layer's placer and aging loop
 * release items. getHeadTime gives the first item's elapsedTime, or Long.MAX_VALUE when the track
 * is empty, so the placer prefers empty tracks. layoutItems prepares each item with the track's
 * config, pins it to the track top and centers it horizontally.
 */
package app.danmaku.layer;

import app.danmaku.control.DanmakuController;
import app.data.DanmakuData;
import app.render.RenderLayer;
import app.draw.item.ViewItem;
import app.danmaku.lib.core.engine.render.layer.track.Track;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

public final class DanmakuTrack extends Track {

    public final RenderLayer layer;

    public DanmakuTrack(DanmakuController controller, RenderLayer mLayer) {
        super(controller, mLayer);
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(mLayer, "mLayer");
        layer = mLayer;
    }

    public final long getHeadTime() {
        LinkedList<ViewItem<DanmakuData>> list = items;
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            ViewItem<DanmakuData> item = list.get(0);
            if (item != null) {
                return item.elapsedTime;
            }
        }
        return Long.MAX_VALUE;
    }

    public final void layoutItems() {
        for (ViewItem<DanmakuData> item : items) {
            item.prepare(config);
            item.top = top;
            item.offsetX = (width - item.textWidth) / 2;
        }
    }
}
