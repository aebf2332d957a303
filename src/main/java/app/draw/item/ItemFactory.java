/*
 * Factory contract pairing a type code with a fresh ViewItem of that type.
 */
package app.draw.item;

import app.data.DanmakuData;

public interface ItemFactory {
    int getType();
    ViewItem<? extends DanmakuData> create();
}
