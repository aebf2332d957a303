package app.danmaku.control;

/**
 * A part that follows the controller for its whole life (the controller itself, every track);
 * DanmakuController keeps them in its monitors list.
 */
public interface Monitor {
}
