/*
 * Factory registered under type 1001 that makes a new TextItem on each create call, matching
 * TextItem's own type code.
 */
package app.draw.item.text;

import app.data.DanmakuData;
import app.draw.item.ItemFactory;
import app.draw.item.ViewItem;

public final class TextItemFactory implements ItemFactory {
    @Override
    public ViewItem<? extends DanmakuData> create() {
        return new TextItem();
    }

    @Override
    public int getType() {
        return 1001;
    }
}
