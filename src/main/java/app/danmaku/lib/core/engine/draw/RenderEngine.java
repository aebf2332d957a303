package app.danmaku.lib.core.engine.draw;

import androidx.core.util.Pools;

import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.danmaku.control.DanmakuConfig;
import app.data.DanmakuData;
import app.draw.item.ItemFactory;
import app.draw.item.ViewItem;
import app.draw.pool.ItemPool;
import app.render.EffectRenderer;
import app.render.RenderLayer;

/**
 * Turns queued danmaku data into drawn items: each entry of dataQueue gets an item of its kind
 * (from the pool, or made by the kind's ItemFactory), bound and measured, and goes to the layer
 * whose type is the entry's getVariant(). Entries of a kind with no factory are dropped.
 */
public final class RenderEngine {
    public final DanmakuConfig config;
    public final ConcurrentLinkedQueue<DanmakuData> dataQueue = new ConcurrentLinkedQueue<>();

    public RenderEngine(DanmakuConfig config) {
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    public void feed(EffectRenderer renderer, long now) {
        ItemPool pool = renderer.cachePool;
        DanmakuData data;
        while ((data = dataQueue.poll()) != null) {
            ViewItem<DanmakuData> item = null;
            Pools.SimplePool<ViewItem<DanmakuData>> free = pool.pools.get(data.getType());
            if (free != null) item = free.acquire();
            if (item == null) {
                ItemFactory factory = pool.factories.get(data.getType());
                if (factory == null) continue;
                item = (ViewItem<DanmakuData>) factory.create();
            }
            item.data = data;
            item.bindData(data);
            for (RenderLayer layer : renderer.layers) {
                if (layer.getType() == data.getVariant()) {
                    layer.updateItems(now, Collections.singletonList(item));
                    break;
                }
            }
        }
    }
}
