/*
 * Render layer that keeps a vertical stack of tracks holding one item each, feeds them from a
 * DrawBuffer and reports each item's arrival and departure to the controller. layoutTracks sizes
 * the track list from config and places the tracks bottom-up. advance first lets the buffer offer
 * pending items, each placed into the track with the largest next time, then ages and expires
 * track items and totals what remains. Items removed by advance or by shrinking the track list
 * pass through releaseItem, which sends message 1001 and recycles them. controller, config,
 * cachePool and drawBuffer are never assigned in this class and must be set before setRange,
 * advance or clear.
 */
package app.draw.layer;

import android.view.MotionEvent;

import app.danmaku.control.DanmakuConfig;
import app.danmaku.control.DanmakuController;
import app.danmaku.control.MessagePool;
import app.danmaku.control.OnConfigChangeListener;
import app.data.DanmakuData;
import app.render.RenderLayer;
import app.draw.item.ViewItem;
import app.draw.pool.DrawBuffer;
import app.draw.pool.Recycler;
import app.touch.DrawItem;
import app.touch.TouchResult;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLayer implements RenderLayer, DrawItem, OnConfigChangeListener {
    public final LinkedList<ItemTrack> tracks = new LinkedList();
    public final LinkedList<ViewItem<DanmakuData>> items = new LinkedList();
    public DanmakuController controller;
    public DanmakuConfig config;
    public Recycler cachePool;
    public DrawBuffer drawBuffer;
    public int width;
    public int height;
    public int count;


    /**
     * Walks the tracks top to bottom, skipping those that end above the touch y. The first track
     * whose bottom is at or below y ends the search and is returned only if y is inside it and it
     * handles the event, so at most one track is asked. Example: tops 100 and 150 with height 40
     * send y 160 to the second track, while y 145 falls in the gap and gets null.
     */
    @Override
    public TouchResult findHandler(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Iterator<ItemTrack> iterator = this.tracks.iterator();

        while (iterator.hasNext()) {
            ItemTrack track = iterator.next();
            if (event.getY() > track.top + track.height) {
                continue;
            }
            if (event.getY() >= track.top && track.onTouchEvent(event)) {
                return track;
            }
            break;
        }

        return null;
    }


    /**
     * Rebuilds the shared items list from all tracks in track order on every call, so the returned
     * list is the same instance that the next call clears.
     */
    @Override
    public List<ViewItem<DanmakuData>> getVisibleItems() {
        this.items.clear();
        Iterator<ItemTrack> iterator = this.tracks.iterator();

        while (iterator.hasNext()) {
            ItemTrack it = iterator.next();
            this.items.addAll(it.items);
        }

        return this.items;
    }

    /**
     * Fixed value, separate from the count field that advance computes.
     */
    @Override
    public int getCount() {
        return 1200;
    }

    @Override
    public int getType() {
        return 1003;
    }


    /**
     * Empties every track's items and the buffer's pending list; the tracks themselves stay in
     * place.
     */
    @Override
    public void clear() {
        Iterator<ItemTrack> iterator = this.tracks.iterator();

        while (iterator.hasNext()) {
            ItemTrack it = iterator.next();
            it.clearItems();
        }

        DrawBuffer bufferLayer = this.drawBuffer;
        bufferLayer.items.clear();
    }


    /**
     * Track tops are computed from height and track widths from width, so layoutTracks must run
     * again after a resize.
     */
    @Override
    public void setRange(int width, int height) {
        this.width = width;
        this.height = height;
        this.layoutTracks();
    }

    /**
     * Per frame, the buffer offers items to the placement callback, each track then ages and
     * possibly expires its item, and on relayout the tracks and the buffer lay out again. Returns
     * the total number of items on tracks, which is also stored in count.
     */
    @Override
    public int advance(final long time, boolean update, boolean relayout) {
        DrawBuffer bufferLayer = this.drawBuffer;
        // The callback reports whether the offered item was placed on a track.
        bufferLayer.offer(new Function1<ViewItem<DanmakuData>, Boolean>() {
            @Override
            public Boolean invoke(ViewItem<DanmakuData> item) {
                Intrinsics.checkNotNullParameter(item, "it");
                // Pick the track with the largest next time: an empty track, else the one whose item has run longest
                Iterator iterator = ((AbstractList) CollectionsKt.asReversed(ItemLayer.this.tracks)).iterator();
                // Iterating in reverse gives ties to the track nearest the end of the list, the
                // bottom one, because only a strictly larger time replaces max; e.g. with two
                // empty tracks both at Long.MAX_VALUE, the bottom one wins.
                Object max;
                if (!iterator.hasNext()) {
                    max = null;
                } else {
                    max = iterator.next();
                    if (iterator.hasNext()) {
                        long maxTime = ((ItemTrack) max).getNextTime();
                        do {
                            Object candidate = iterator.next();
                            long candidateTime = ((ItemTrack) candidate).getNextTime();
                            if (maxTime < candidateTime) {
                                max = candidate;
                                maxTime = candidateTime;
                            }
                        } while (iterator.hasNext());
                    }
                }

                ItemTrack mostEmptyX = (ItemTrack) max;
                boolean canInsert = false;
                // With no tracks, max stays null and the item is refused.
                if (mostEmptyX != null) {
                    LinkedList<ViewItem<DanmakuData>> visibleItems = mostEmptyX.items;
                    // An empty list becomes null so the eviction step is skipped and the item goes
                    // straight in.
                    if (visibleItems.isEmpty()) {
                        visibleItems = null;
                    }

                    boolean inserted;
                    place:
                    {
                        if (visibleItems != null) {
                            ViewItem<DanmakuData> visibleItem = visibleItems.get(0);
                            if (visibleItem != null) {
                                // The current item keeps its place while paused or not yet shown long enough
                                if (visibleItem.paused || visibleItem.elapsedTime < mostEmptyX.config.cache.fadeOutDuration) {
                                    inserted = false;
                                    break place;
                                }

                                // The previous item leaves through the layer's releaseItem, which
                                // sends 1001 and recycles it, before the new item replaces it.
                                mostEmptyX.items.clear();
                                RenderLayer layer = mostEmptyX.layer;
                                Intrinsics.checkNotNullExpressionValue(visibleItem, "it");
                                layer.releaseItem(visibleItem);
                            }
                        }

                        // Center horizontally: e.g. track width 1080 and textWidth 280 give
                        // offsetX 400, and an item wider than the track gets a negative offset.
                        item.offsetX = (mostEmptyX.width - item.textWidth) / 2;
                        item.top = mostEmptyX.top;
                        item.startTime = time;
                        // Clearing again keeps the track at exactly one item on the empty-track
                        // path too.
                        mostEmptyX.items.clear();
                        mostEmptyX.items.add(item);
                        inserted = true;
                    }

                    if (inserted) {
                        DanmakuController controllerRemoveMonitor = ItemLayer.this.controller;
                        // Message 1000 carries the placed item's data to the controller;
                        // releaseItem later sends 1001 for the same data.
                        controllerRemoveMonitor.dispatchMessage(MessagePool.obtain(MessagePool.INSTANCE, 1000, item.data, null, 4));
                        canInsert = true;
                    }
                }

                return canInsert;
            }
        });
        // count restarts at zero on every call, so it holds only this call's total.
        this.count = 0;
        for (ItemTrack track : this.tracks) {
            int visibleCount;
            advanceTrack:
            {
                // Aging and expiry happen only when update is set; otherwise a track just reports
                // its current size.
                if (update) {
                    LinkedList<ViewItem<DanmakuData>> drawingItems = track.items;
                    if (drawingItems.isEmpty()) {
                        drawingItems = null;
                    }
                    if (drawingItems == null) {
                        visibleCount = 0;
                        break advanceTrack;
                    }
                    ViewItem<DanmakuData> first = drawingItems.get(0);
                    if (first == null) {
                        visibleCount = 0;
                        break advanceTrack;
                    }
                    // One frame step of 16 ms unless paused
                    if (!first.paused) {
                        first.elapsedTime += 16L;
                    }
                    // After displayDuration the item leaves through layer.releaseItem. Example: 3000
                    // is reached after 188 unpaused frames.
                    if (first.elapsedTime >= track.config.cache.fadeInDuration) {
                        track.layer.releaseItem(first);
                        // Emptying the track after release makes it a Long.MAX_VALUE candidate for
                        // the next placement.
                        track.items.clear();
                    }
                }
                // Relayout re-measures each remaining item and centers it on its track again.
                if (relayout) {
                    track.layoutItems();
                }
                visibleCount = track.items.size();
            }
            this.count += visibleCount;
        }

        // The buffer lays itself out only after every track has advanced.
        if (relayout) {
            bufferLayer = this.drawBuffer;
            bufferLayer.layout();
        }

        return this.count;
    }


    /**
     * The message is sent before recycling because ItemPool's recycle resets the item, setting its
     * data to null.
     */
    @Override
    public void releaseItem(ViewItem<DanmakuData> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DanmakuController controllerRemoveMonitor = this.controller;
        controllerRemoveMonitor.dispatchMessage(MessagePool.obtain(MessagePool.INSTANCE, 1001, item.data, null, 4));
        Recycler it = this.cachePool;
        it.recycle(item);
    }


    /**
     * Codes 1602 to 1605 rerun layoutTracks, which reads fadeCount, fadeScale, topMargin and
     * bottomMargin; 1606 and 1607 resize the buffer from maxItems and interval; any other code is
     * ignored.
     */
    @Override
    public void onConfigChanged(int type) {
        switch (type) {
            case 1602:
            case 1603:
            case 1604:
            case 1605:
                this.layoutTracks();
                break;

            case 1606:
            case 1607:
                DrawBuffer bufferLayer = this.drawBuffer;
                bufferLayer.resize(this.config.cache.maxItems, this.config.cache.interval);
        }

    }


    /**
     * The list is set before update runs so the update works on the new items.
     */
    @Override
    public void updateItems(long time, List<? extends ViewItem<DanmakuData>> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        DrawBuffer bufferLayer = this.drawBuffer;
        bufferLayer.setItems(list);
        bufferLayer = this.drawBuffer;
        bufferLayer.update(time);
    }


    /**
     * Grows or shrinks the track list to config.cache.fadeCount, then gives every track the full
     * width, a height of fadeScale and a top counted up from bottomMargin; a fadeCount of 0
     * removes every track.
     */
    public final void layoutTracks() {
        DanmakuConfig config = this.config;
        int maxCount = config.cache.fadeCount;
        config = this.config;
        float speed = (float) config.cache.fadeScale;
        config = this.config;
        float margin = (float) config.cache.topMargin;
        config = this.config;
        float bottom = (float) config.cache.bottomMargin;
        // New tracks are registered as controller monitors and inserted at the front, so the
        // existing tracks keep their places at the bottom.
        if (maxCount > this.tracks.size()) {
            int toAdd = maxCount - this.tracks.size();
            if (1 <= toAdd) {
                int n = 1;


                while (true) {
                    LinkedList<ItemTrack> trackList = this.tracks;
                    ItemTrack it = new ItemTrack(this.controller, this);
                    DanmakuController monitorController = this.controller;
                    monitorController.addMonitor(it);
                    trackList.add(0, it);
                    if (n == toAdd) {
                        break;
                    }

                    ++n;
                }
            }
        } else if (maxCount < this.tracks.size()) {
            // Shrinking removes the top-most tracks from the front, unregistering each one and
            // releasing its items through releaseItem before the list drops them.
            int toRemove = this.tracks.size() - maxCount;
            if (1 <= toRemove) {
                int n = 1;


                while (true) {
                    ItemTrack it = this.tracks.remove(0);
                    DanmakuController monitorController = this.controller;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    monitorController.removeMonitor(it);
                    for (ViewItem<DanmakuData> item : it.items) {
                        releaseItem(item);
                    }
                    it.items.clear();
                    if (n == toRemove) {
                        break;
                    }

                    ++n;
                }
            }
        }

        int position = 0;
        Iterator<ItemTrack> iterator = this.tracks.iterator();


        // Tracks are stacked upwards from the bottom margin
        while (iterator.hasNext()) {
            ItemTrack track = iterator.next();
            ++position;
            int index = position - 1;

            // Example: height 1000, bottomMargin 20, topMargin 10, fadeScale 40 and three tracks
            // give tops 840, 890 and 940, so the last track ends at 980, the bottom margin.
            float pos = this.height - bottom - (margin + speed) * (this.tracks.size() - index - 1) - speed;
            track.width = this.width;
            track.height = speed;
            track.left = 0.0F;
            track.top = pos;
            // Items already on the track are re-measured and moved to the new top.
            track.layoutItems();
        }

    }
}
