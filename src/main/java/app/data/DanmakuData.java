package app.data;

/**
 * One entry shown by the danmaku engine. getType() names the kind of item that draws it (the key
 * of an ItemFactory); layerType names the render layer that shows it (1001 the scrolling layer,
 * 1002 the centred danmaku layer, 1003 the item layer, 1004 the overlay).
 */
public abstract class DanmakuData {
    public int layerType = 1001;

    public abstract int getType();

    /** The layer that shows this entry; layerType unless a kind always uses one layer. */
    public int getVariant() {
        return layerType;
    }
}
