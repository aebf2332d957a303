/*
 * Data for erase items, reporting type 1003 to match EraseItem and its factory, with variant 1004.
 */
package app.draw.item.erase;

import app.data.DanmakuData;

public final class EraseData extends DanmakuData {
    @Override
    public int getType() {
        return 1003;
    }

    @Override
    public int getVariant() {
        return 1004;
    }
}
