package app.danmaku.lib.core.engine.touch;

/**
 * Measures the time between drawn frames; tick() returns the ms since the previous frame (0 on
 * the first).
 */
public final class FrameClock {
    private long lastFrame = -1;

    public long tick() {
        long now = System.currentTimeMillis();
        long delta = lastFrame < 0 ? 0 : now - lastFrame;
        lastFrame = now;
        return delta;
    }
}
