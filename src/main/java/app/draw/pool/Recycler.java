package app.draw.pool;

import app.data.DanmakuData;
import app.draw.item.ViewItem;

/**
 * Takes back finished items; ItemLayer.releaseItem passes every item it removes here.
 */
public interface Recycler {
    void recycle(ViewItem<DanmakuData> item);
}
