package app.danmaku.lib.core.engine.data;

import java.util.ArrayList;
import java.util.List;

import app.danmaku.control.DanmakuController;
import app.data.DanmakuData;

/**
 * The engine's timeline. While enabled, now() is offset plus the wall-clock ms since startTime;
 * while not, it stands still at the last value (elapsed). frame counts the now() calls of the
 * current run; pauseTime and pauseStart record the last pause. The three lists hold the data
 * known to the run, waiting for a place, and being drawn.
 */
public final class TimeState {
    public final DanmakuController controller;
    public final List<DanmakuData> danmakuList = new ArrayList<>();
    public final List<DanmakuData> pendingList = new ArrayList<>();
    public final List<DanmakuData> drawList = new ArrayList<>();
    public boolean enabled;
    public int frame;
    public long offset;
    public long startTime;
    public long elapsed;
    public long time;
    public long pauseTime;
    public long pauseStart;

    public TimeState(DanmakuController controller) {
        this.controller = controller;
    }

    public long now() {
        if (enabled) {
            elapsed = offset + System.currentTimeMillis() - startTime;
        }
        frame++;
        time = elapsed;
        return time;
    }
}
