/*
 * Contract for one layer of EffectRenderer: it reports its type for clearByType, supplies visible
 * items for drawing, and returns from advance a height that the renderer sums.
 */
package app.render;

import app.data.DanmakuData;
import app.draw.item.ViewItem;

import java.util.List;

public interface RenderLayer {
    int getType();

    int getCount();

    void setRange(int width, int height);

    void releaseItem(ViewItem<DanmakuData> item);

    void updateItems(long timeMs, List<? extends ViewItem<DanmakuData>> needRelayoutItems);

    List<ViewItem<DanmakuData>> getVisibleItems();

    int advance(long timeMs, boolean numOnly, boolean isDrawing);

    void clear();
}
