/*
 * Recycler that keeps one androidx SimplePool per item type code, each created on the first
 * recycle of that type with room for 8 items. recycle resets the item before pooling it, so pooled
 * items hold no data.
 */
package app.draw.pool;

import androidx.collection.SparseArrayCompat;
import androidx.core.util.Pools;

import app.data.DanmakuData;
import app.draw.item.ItemFactory;
import app.draw.item.ViewItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemPool implements Recycler {
    public final SparseArrayCompat<Pools.SimplePool<ViewItem<DanmakuData>>> pools = new SparseArrayCompat();
    public final SparseArrayCompat<ItemFactory> factories = new SparseArrayCompat();

    @Override
    public void recycle(ViewItem<DanmakuData> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Pools.SimplePool itemPool = this.pools.get(item.getType());
        if (itemPool == null) {
            itemPool = new Pools.SimplePool(8);
            this.pools.put(item.getType(), itemPool);
        }
        ViewItem<DanmakuData> danmakuDataViewItem = item;
        danmakuDataViewItem.reset();
        // SimplePool.release throws if this instance is already pooled, and returns false,
        // dropping the item, when the pool already holds 8.
        itemPool.release(item);
    }

}
