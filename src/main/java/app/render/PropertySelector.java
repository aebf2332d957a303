/*
 * One selector class stands for three sort keys chosen by index. Index 0 gives 1 when the item has
 * data and null otherwise, 1 gives trackWidth and 2 gives startTime. EffectRenderer.draw sorts by
 * them in that order.
 */
package app.render;

import app.draw.item.ViewItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PropertySelector extends Lambda implements Function1 {
    public static final PropertySelector HAS_DATA = new PropertySelector(0);
    public static final PropertySelector TRACK_WIDTH = new PropertySelector(1);
    public static final PropertySelector START_TIME = new PropertySelector(2);

    public final int index;

    public PropertySelector(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.index) {
            case 0:
                ViewItem viewItem = (ViewItem) o;
                return viewItem.data != null ? Integer.valueOf(1) : null;
            case 1:
                return ((ViewItem) o).trackWidth;
            case 2:
                return ((ViewItem) o).startTime;
            default:
                // Any index other than 0 to 2 throws a NullPointerException, since throw null
                // raises one.
                throw null;
        }
    }
}
