/*
 * Text item data; getType returns the mutable viewType field, which is 1001 unless a caller
 * changes it.
 */
package app.draw.item.text;

import app.data.DanmakuData;

public class TextData extends DanmakuData {
    public String text;

    public int viewType = 1001;

    @Override
    public int getType() {
        return viewType;
    }
}
