package app.danmaku.control;

import app.data.DanmakuData;

/**
 * 弹幕服务消息
 * <p>
 * 通信用的数据结构，基本上是一个临时的 payload 容器
 * <p>
 * 该对象不宜持久持有，内存会进行池化复用
 *
 * @see MessagePool
 * @see MessageListener
 */
public final class DanmakuMessage {

    public DanmakuMessage(int mType, DanmakuData mData, Object mPayload) {
        this.type = mType;
        this.data = mData;
        this.payload = mPayload;
    }

    public int type;

    public DanmakuData data;

    /**
     * Read this only inside MessageListener.onMessage; the instance is returned to the pool right
     * after.
     */
    public Object payload;
}
