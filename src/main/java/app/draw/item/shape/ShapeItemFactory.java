/*
 * Factory registered under type 1002 that makes a new ShapeItem on each create call, matching
 * ShapeItem's own type code.
 */
package app.draw.item.shape;

import app.data.DanmakuData;
import app.draw.item.ItemFactory;
import app.draw.item.ViewItem;

public final class ShapeItemFactory implements ItemFactory {
    @Override
    public ViewItem<? extends DanmakuData> create() {
        return new ShapeItem();
    }

    @Override
    public int getType() {
        return 1002;
    }
}
