/*
 * Data for shape items, reporting type 1002 to match ShapeItem and its factory.
 */
package app.draw.item.shape;

import app.data.DanmakuData;

public class ShapeData extends DanmakuData {
    @Override
    public int getType() {
        return 1002;
    }
}
