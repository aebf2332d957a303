package app.danmaku.lib.core.engine.render.layer.track;

import android.view.MotionEvent;

import java.util.LinkedList;

import app.danmaku.control.DanmakuConfig;
import app.danmaku.control.DanmakuController;
import app.danmaku.control.Monitor;
import app.data.DanmakuData;
import app.draw.item.ViewItem;
import app.render.RenderLayer;
import app.touch.TouchResult;

/**
 * One horizontal lane of a layer: its bounds and the items drawn on it. A touch inside a track
 * that holds items is taken by the track.
 */
public abstract class Track implements Monitor, TouchResult {
    public final DanmakuController controller;
    public final DanmakuConfig config;
    public final LinkedList<ViewItem<DanmakuData>> items = new LinkedList<>();
    public float left;
    public float top;
    public float width;
    public float height;

    protected Track(DanmakuController controller, RenderLayer layer) {
        this.controller = controller;
        this.config = controller.config;
    }

    /** Takes the touch when an item of this track lies under it. */
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        for (ViewItem<DanmakuData> item : items) {
            if (x >= item.offsetX && x <= item.offsetX + item.textWidth) {
                return true;
            }
        }
        return false;
    }

    public final void clearItems() {
        items.clear();
    }
}
