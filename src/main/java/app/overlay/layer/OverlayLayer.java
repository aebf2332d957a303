/*
 * Keeps overlay items in a plain list with no movement or timing: relayout adds each item not
 * already held, release removes one, and the visible list is that same live list object, so
 * callers see later changes to it.
 */
package app.overlay.layer;

import java.util.ArrayList;
import java.util.List;

import app.data.DanmakuData;
import app.draw.item.ViewItem;
import app.render.RenderLayer;

/**
 * The top layer (type 1004): items stay where they were put until the layer is cleared.
 */
public final class OverlayLayer implements RenderLayer {
    public final List<ViewItem<DanmakuData>> items = new ArrayList<>();

    @Override
    public int getType() {
        return 1004;
    }

    @Override
    public int getCount() {
        return 1300;
    }

    @Override
    public void setRange(int width, int height) {
    }

    @Override
    public void releaseItem(ViewItem<DanmakuData> item) {
        items.remove(item);
    }

    @Override
    public void updateItems(long timeMs, List<? extends ViewItem<DanmakuData>> needRelayoutItems) {
        for (ViewItem<DanmakuData> item : needRelayoutItems) {
            // contains compares with equals, so an item passed in twice, or again on a later
            // update, is kept only once; each check scans the whole list.
            if (!items.contains(item)) items.add(item);
        }
    }

    @Override
    public List<ViewItem<DanmakuData>> getVisibleItems() {
        return items;
    }

    @Override
    public int advance(long timeMs, boolean numOnly, boolean isDrawing) {
        return items.size();
    }

    @Override
    public void clear() {
        items.clear();
    }
}
