/*
 * Factory registered under type 1003, the same code EraseItem reports, that makes a new EraseItem
 * on every create call.
 */
package app.draw.item.erase;

import app.data.DanmakuData;
import app.draw.item.ItemFactory;
import app.draw.item.ViewItem;

public final class EraseItemFactory implements ItemFactory {
    @Override
    public ViewItem<? extends DanmakuData> create() {
        return new EraseItem();
    }

    @Override
    public int getType() {
        return 1003;
    }
}
