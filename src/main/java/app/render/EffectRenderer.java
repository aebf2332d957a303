/*
 * Draws and updates a stack of render layers that share one ItemPool and the controller's config:
 * scroll, danmaku, item and overlay, added in that order. Touch events go to the layers from the
 * top (last added) down. draw collects the visible items of every layer, sorts them and draws each
 * inside its own save and restore. updateAll advances every layer and sums their heights. Item
 * factories are stored in the shared pool, keyed by their type.
 */
package app.render;

import android.graphics.Canvas;
import android.view.MotionEvent;

import app.danmaku.control.DanmakuConfig;
import app.danmaku.control.DanmakuController;
import app.data.DanmakuData;
import app.danmaku.layer.DanmakuLayer;
import app.draw.item.ItemFactory;
import app.draw.item.ViewItem;
import app.draw.item.erase.EraseItemFactory;
import app.draw.item.shape.ShapeItemFactory;
import app.draw.item.text.TextItemFactory;
import app.draw.layer.ItemLayer;
import app.draw.pool.DrawBuffer;
import app.draw.pool.ItemPool;
import app.overlay.layer.OverlayLayer;
import app.scroll.layer.ScrollLayer;
import app.touch.DrawItem;
import app.touch.TouchResult;
import app.util.CoroutineUtils;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

public final class EffectRenderer implements DrawItem {
    public int pivotY;
    public int rotation;
    public int totalHeight;
    public final DanmakuController controller;
    /**
     * CopyOnWriteArrayList lets draw, findHandler and updateAll iterate over a snapshot even if
     * layers change meanwhile.
     */
    public final CopyOnWriteArrayList<RenderLayer> layers;
    /**
     * Shared by the three buffered layers; it also holds the factory map that registerFactory
     * fills.
     */
    public final ItemPool cachePool;

    public EffectRenderer(DanmakuController controller) {
        this.controller = controller;
        this.layers = new CopyOnWriteArrayList<>();
        this.cachePool = new ItemPool();
        ScrollLayer scrollLayer = new ScrollLayer();
        scrollLayer.controller = controller;
        scrollLayer.cachePool = this.cachePool;
        DanmakuConfig scrollConfig = controller.config;
        scrollLayer.config = scrollConfig;
        // Each buffered layer gets a DrawBuffer sized from its own config section. Scroll uses
        // scroll.maxLines and scroll.delay, the danmaku layer uses retain.rollMaxRows and
        // rollDelay, and the item layer uses cache.maxItems and cache.interval.
        scrollLayer.drawBuffer = new DrawBuffer(scrollConfig, this.cachePool, scrollConfig.scroll.maxLines, scrollConfig.scroll.delay);
        // The layer is registered as a listener of the config it was just given, after its fields
        // are set.
        scrollLayer.config.addListener(scrollLayer);
        this.layers.add(scrollLayer);
        DanmakuLayer danmakuLayer = new DanmakuLayer();
        danmakuLayer.controller = controller;
        danmakuLayer.cachePool = this.cachePool;
        DanmakuConfig danmakuConfig = controller.config;
        danmakuLayer.config = danmakuConfig;
        danmakuLayer.drawBuffer = new DrawBuffer(danmakuConfig, this.cachePool, danmakuConfig.retain.rollMaxRows, danmakuConfig.retain.rollDelay);
        danmakuLayer.config.addListener(danmakuLayer);
        this.layers.add(danmakuLayer);
        ItemLayer itemLayer = new ItemLayer();
        itemLayer.controller = controller;
        itemLayer.cachePool = this.cachePool;
        DanmakuConfig itemConfig = controller.config;
        itemLayer.config = itemConfig;
        itemLayer.drawBuffer = new DrawBuffer(itemConfig, this.cachePool, itemConfig.cache.maxItems, itemConfig.cache.interval);
        itemLayer.config.addListener(itemLayer);
        this.layers.add(itemLayer);
        // The overlay layer is added without a controller, pool, config or buffer.
        OverlayLayer overlayLayer = new OverlayLayer();
        this.layers.add(overlayLayer);
        registerFactory(new TextItemFactory());
        registerFactory(new ShapeItemFactory());
        registerFactory(new EraseItemFactory());
    }

    @Override
    public TouchResult findHandler(MotionEvent motionEvent) {
        // Topmost layer gets the event first
        Iterator iterator = ((AbstractList) CollectionsKt.asReversed(this.layers)).iterator();
        while (iterator.hasNext()) {
            RenderLayer renderLayer = (RenderLayer) iterator.next();
            DrawItem drawItem = renderLayer instanceof DrawItem ? (DrawItem) renderLayer : null;
            TouchResult touchResult = drawItem != null ? drawItem.findHandler(motionEvent) : null;
            if (touchResult != null) {
                return touchResult;
            }
        }
        return null;
    }

    /**
     * Code 1000 clears every layer; any other value clears only the layers whose getType matches
     * it.
     */
    public final void clearByType(int i) {
        if (i == 1000) {
            for (RenderLayer clear : this.layers) {
                clear.clear();
            }
            return;
        }
        for (RenderLayer renderLayer : this.layers) {
            if (renderLayer.getType() == i) {
                renderLayer.clear();
            }
        }
    }

    /**
     * Gathers the visible items of all layers into one list, sorts them and draws each with the
     * current config.
     */
    public final void draw(Canvas canvas) {
        Objects.requireNonNull(this.controller.config.general);
        ArrayList arrayList = new ArrayList();
        arrayList.clear();
        for (RenderLayer visibleItems : this.layers) {
            arrayList.addAll(visibleItems.getVisibleItems());
        }
        // compareBy compares by the first selector and falls back to the next on a tie. HAS_DATA
        // gives null for items without data, and Kotlin orders null before non-null, so those
        // items draw first, beneath the rest. Ties then order by track width, then by start time.
        PropertySelector[] propertySelectorArr = {PropertySelector.HAS_DATA, PropertySelector.TRACK_WIDTH, PropertySelector.START_TIME};
        CoroutineUtils.sortWith(arrayList, kotlin.comparisons.ComparisonsKt.compareBy(propertySelectorArr));
        Objects.requireNonNull(this.controller.config.misc);
        Iterator<ViewItem<DanmakuData>> it = arrayList.iterator();
        while (it.hasNext()) {
            ViewItem viewItem = (ViewItem<DanmakuData>) it.next();
            DanmakuConfig danmakuConfig = this.controller.config;
            // Saving and restoring around each item keeps one item's rotation from affecting the
            // next.
            canvas.save();
            canvas.rotate(viewItem.maxWidth, viewItem.offsetX, viewItem.top);
            viewItem.draw(canvas, danmakuConfig);
            canvas.restore();
            Objects.requireNonNull(this.controller.config.general);
        }
        Objects.requireNonNull(this.controller.config.misc);
        arrayList.clear();
    }

    public final void registerFactory(ItemFactory itemFactory) {
        // A later factory with the same type replaces an earlier one in the map.
        this.cachePool.factories.put(itemFactory.getType(), itemFactory);
    }

    /**
     * Resets totalHeight, then adds each layer's advance result; for example, 120, 80, 0 and 0
     * give 200. The three arguments pass unchanged to advance as time, count-only and drawing
     * flags.
     */
    public final int updateAll(long j, boolean z, boolean z2) {
        this.totalHeight = 0;
        for (RenderLayer renderLayer : this.layers) {
            this.totalHeight = renderLayer.advance(j, z, z2) + this.totalHeight;
        }
        return this.totalHeight;
    }
}
