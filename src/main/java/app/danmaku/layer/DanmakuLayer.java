/*
 * Lays out danmaku in horizontal tracks stacked from the top, each holding one item centered
 * across the width. Each advance hands the draw buffer a placer that chooses the topmost empty
 * track, or else the track whose head has been shown longest, and replaces that head only if it is
 * unpaused and has stayed for stayDuration. With scrolling on, advance then ages each head by 16
 * and releases it at rollDuration. Placements send type 1000 messages, releases send type 1001
 * messages, and released items go to the cache pool. Track count and size come from the retain
 * config.
 */
package app.danmaku.layer;

import android.view.MotionEvent;

import app.danmaku.control.DanmakuConfig;
import app.danmaku.control.DanmakuController;
import app.danmaku.control.MessagePool;
import app.danmaku.control.OnConfigChangeListener;
import app.data.DanmakuData;
import app.render.RenderLayer;
import app.draw.item.ViewItem;
import app.danmaku.lib.core.engine.render.layer.track.Track;
import app.draw.pool.DrawBuffer;
import app.draw.pool.Recycler;
import app.touch.DrawItem;
import app.touch.TouchResult;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 弹幕渲染层
 * <p>
 * 每条轨道只显示一条水平居中的弹幕
 */
public final class DanmakuLayer implements RenderLayer, DrawItem, OnConfigChangeListener {

    public final LinkedList<DanmakuTrack> tracks = new LinkedList<>();
    /**
     * controller, drawBuffer, cachePool and config have no initializer here and must be assigned
     * before advance, releaseItem or updateTracks run.
     */
    public DanmakuController controller;
    public DrawBuffer drawBuffer;

    public int itemCount;
    public int width;
    public Recycler cachePool;
    public DanmakuConfig config;

    /**
     * Reused by getVisibleItems, so the returned list is rebuilt on each call.
     */
    public final LinkedList<ViewItem<DanmakuData>> pendingItems = new LinkedList<>();

    @Override
    public TouchResult findHandler(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Tracks are ordered by top, so the loop stops at the first track whose bottom is at or
        // below y. With default tracks at 0 and 72 and height 54, y = 60 falls in the gap: the
        // second track is reached, but 60 < 72, so the result is null.
        for (Track track : tracks) {
            if (event.getY() <= track.top + track.height) {
                if (event.getY() >= track.top) {
                    if (track.onTouchEvent(event)) {
                        return track;
                    }
                }
                break;
            }
        }
        return null;
    }

    @Override
    public List<ViewItem<DanmakuData>> getVisibleItems() {
        pendingItems.clear();
        for (Track track : tracks) {
            pendingItems.addAll(track.items);
        }
        return pendingItems;
    }

    @Override
    public void clear() {
        // Empties every track and the draw buffer without going through releaseItem, so no removal
        // messages are sent.
        Iterator<DanmakuTrack> it = tracks.iterator();
        while (it.hasNext()) {
            it.next().clearItems();
        }
        drawBuffer.items.clear();
    }

    @Override
    public void setRange(int width, int height) {
        // Only the width is used; track height comes from the retain config.
        this.width = width;
        updateTracks();
    }

    @Override
    public int advance(long time, boolean scroll, boolean ordered) {
        class ItemPlacer extends Lambda implements Function1 {

            ItemPlacer() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                ViewItem<DanmakuData> item = (ViewItem<DanmakuData>) o;
                Intrinsics.checkNotNullParameter(item, "it");
                DanmakuLayer layer = DanmakuLayer.this;
                long now = time;
                // 优先选择空闲轨道，否则选择头部弹幕显示最久的轨道
                Iterator<DanmakuTrack> iterator = layer.tracks.iterator();
                DanmakuTrack track = null;
                if (iterator.hasNext()) {
                    track = iterator.next();
                    if (iterator.hasNext()) {
                        long maxTime = track.getHeadTime();
                        do {
                            DanmakuTrack candidate = iterator.next();
                            long headTime = candidate.getHeadTime();
                            if (maxTime < headTime) {
                                track = candidate;
                                maxTime = headTime;
                            }
                        } while (iterator.hasNext());
                    }
                }

                boolean used = false;
                if (track != null) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    LinkedList<ViewItem<DanmakuData>> list = track.items;
                    if (list.isEmpty()) {
                        list = null;
                    }
                    boolean placed = true;
                    if (list != null) {
                        ViewItem<DanmakuData> it = list.get(0);
                        if (it != null) {
                            // Only the chosen track is tried: if its head is paused or has stayed
                            // less than stayDuration (e.g. 1984 against 2000), the item is not
                            // placed and false is returned.
                            if (it.paused || it.elapsedTime < track.config.retain.stayDuration) {
                                placed = false;
                            } else {
                                // The outgoing head is recycled through releaseItem, which also
                                // reports its removal.
                                track.items.clear();
                                Intrinsics.checkNotNullExpressionValue(it, "it");
                                track.layer.releaseItem(it);
                            }
                        }
                    }

                    if (placed) {
                        // Centers the item: a track width of 1080 and a text width of 300 give
                        // offsetX 390.
                        item.offsetX = (track.width - item.textWidth) / 2;
                        item.top = track.top;
                        item.startTime = now;

                        // Clearing before the add keeps a single item per track.
                        track.items.clear();
                        track.items.add(item);

                        // Placement is reported with type 1000; releaseItem reports removal with 1001.
                        layer.controller.dispatchMessage(
                                MessagePool.obtain(MessagePool.INSTANCE, 1000, item.data, null, 4)
                        );
                        used = true;
                    }
                }
                // True only when the item became the chosen track's head.
                return used;
            }
        }

        // The placer goes to drawBuffer.offer as a function from an item to whether that item was
        // placed.
        drawBuffer.offer(new ItemPlacer());
        itemCount = 0;
        for (DanmakuTrack track : tracks) {
            int count;
            counting:
            {
                if (scroll) {
                    LinkedList<ViewItem<DanmakuData>> list = track.items;
                    if (list.isEmpty()) {
                        list = null;
                    }
                    if (list == null) {
                        count = 0;
                        break counting;
                    }
                    ViewItem<DanmakuData> head = list.get(0);
                    if (head == null) {
                        count = 0;
                        break counting;
                    }
                    Intrinsics.checkNotNullExpressionValue(head, "mDrawingItems.takeIf { i…y() }?.get(0) ?: return 0");
                    // A paused head does not age, so it is neither released here nor replaceable
                    // by the placer.
                    if (!head.paused) head.elapsedTime += 16L;

                    // At the default rollDuration of 4000 this happens after 250 unpaused advance
                    // calls; the head is released and recycled before the list is cleared.
                    if (head.elapsedTime >= track.config.retain.rollDuration) {
                        track.layer.releaseItem(head);
                        track.items.clear();
                    }
                }
                // Track layout and drawBuffer.layout run only when ordered is true.
                if (ordered) {
                    track.layoutItems();
                }
                count = track.items.size();
            }
            itemCount += count;
        }
        if (ordered) {
            drawBuffer.layout();
        }
        // Sum of the items held by all tracks after aging and releases.
        return itemCount;
    }

    @Override
    public int getCount() {
        return 1100;
    }

    @Override
    public void releaseItem(ViewItem<DanmakuData> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Mask 4 leaves bit 2 clear, so the message keeps item.data; it is dispatched before the
        // item goes back to the cache pool.
        controller.dispatchMessage(MessagePool.obtain(MessagePool.INSTANCE, 1001, item.data, null, 4));
        cachePool.recycle(item);
    }

    @Override
    public int getType() {
        return 1002;
    }

    @Override
    public void onConfigChanged(int type) {
        switch (type) {
            // These change types rebuild the tracks from the retain config, while 1506 and 1507
            // only resize the draw buffer.
            case 1502:
            case 1503:
            case 1504:
            case 1505:
                updateTracks();
                break;
            case 1506:
            case 1507:
                drawBuffer.resize(config.retain.rollMaxRows, config.retain.rollDelay);
                break;
        }
    }

    @Override
    public void updateItems(long time, List<? extends ViewItem<DanmakuData>> items) {
        Intrinsics.checkNotNullParameter(items, "list");
        drawBuffer.setItems(items);
        drawBuffer.update(time);
    }

    /**
     * 更新轨道数量和尺寸信息
     */
    public final void updateTracks() {
        // With the defaults (2 lanes, height 54 from rollSpeed, spacing 18), the rows start at 0
        // and 72.
        int lines = config.retain.rollLanes;
        float strokeWidth = config.retain.rollSpeed;
        float spacing = config.retain.rollSpacing;
        float rowHeight = strokeWidth + spacing;

        if (lines > tracks.size()) {
            int count = lines - tracks.size();
            for (int i = 1; i <= count; ++i) {
                // Each new track is registered as a controller monitor.
                DanmakuTrack track = new DanmakuTrack(controller, this);
                controller.addMonitor(track);
                tracks.add(track);
            }
        } else if (lines < tracks.size()) {
            int count = tracks.size() - lines;
            for (int i = 1; i <= count; ++i) {
                // Tracks are removed from the bottom. Each removed track is unregistered, and its
                // items are released, sending type 1001 messages, before its list is cleared.
                DanmakuTrack it = tracks.remove(tracks.size() - 1);
                controller.removeMonitor(it);
                for (ViewItem<DanmakuData> item : it.items) {
                    releaseItem(item);
                }
                it.items.clear();
            }
        }

        int index = 0;
        // Every remaining track gets the current width and is laid out again, so a width change
        // from setRange re-centers existing items.
        for (DanmakuTrack it : tracks) {
            it.width = width;
            it.height = strokeWidth;
            it.left = 0;
            it.top = 0 + index * rowHeight;
            it.layoutItems();
            index++;
        }
    }
}
