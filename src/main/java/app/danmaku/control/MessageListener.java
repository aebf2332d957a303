/*
 * Receives each dispatched message; the controller pools it again after onMessage returns.
 */
package app.danmaku.control;

/**
 * 服务消息监听器
 */
public interface MessageListener {

    void onMessage(DanmakuMessage message);
}
