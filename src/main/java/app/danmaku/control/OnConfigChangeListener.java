package app.danmaku.control;

/**
 * 配置变化监听器
 * <p>
 * 在配置更改后发送的事件
 *
 * @see ListenerHub#notifyListeners(int)
 */
public interface OnConfigChangeListener {

    /**
     * @param type 变化类别
     */
    void onConfigChanged(int type);
}
