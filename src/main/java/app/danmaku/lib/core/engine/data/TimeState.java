package app.danmaku.lib.core.engine.data;

import app.danmaku.control.DanmakuController;

/**
 * The engine's timeline: now() is the time in ms since the controller started, standing still
 * while the controller is paused (not enabled); pauseTime and pauseStart record the last pause.
 */
public final class TimeState {
    public final DanmakuController controller;
    public long time;
    public long pauseTime;
    public long pauseStart;
    private long last = -1;

    public TimeState(DanmakuController controller) {
        this.controller = controller;
    }

    public long now() {
        long wall = System.currentTimeMillis();
        if (last >= 0 && controller.enabled) {
            time += wall - last;
        }
        last = wall;
        return time;
    }
}
