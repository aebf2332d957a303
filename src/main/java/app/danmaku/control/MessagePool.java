/*
 * Recycles DanmakuMessage objects through a pool holding up to 20. obtain reuses a pooled message
 * or makes a new one, and always leaves payload null.
 */
package app.danmaku.control;

import androidx.core.util.Pools;

import app.data.DanmakuData;

public final class MessagePool {

    public static final MessagePool INSTANCE = new MessagePool();

    public static final Pools.SimplePool<DanmakuMessage> pool = new Pools.SimplePool<>(20);

    public static DanmakuMessage obtain(MessagePool instance, int type, DanmakuData data, Object payload, int mask) {
        // Bit 2 drops the data; callers passing mask 4 keep it.
        if ((mask & 2) != 0) {
            data = null;
        }

        DanmakuMessage message = pool.acquire();
        if (message == null) {
            return new DanmakuMessage(type, data, null);
        }
        // A reused message takes the new type and data, as a new one would.
        message.type = type;
        message.data = data;
        message.payload = null;
        return message;
    }
}
