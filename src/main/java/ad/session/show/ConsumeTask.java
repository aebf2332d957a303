/*
 * Runnable that detaches the held consumer from its cache pool's notify queue. It does this only
 * when a pool is set and the consumer's gate reports open.
 */
package ad.session.show;

import app.core.notify.NotifyQueue;
import ad.turbo.consume.ConsumeStrategy;
import app.platform.core.manager.display.session.holder.AdConsumerHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumeTask implements Runnable {
    public final AdConsumerHolder consumer;

    public ConsumeTask(AdConsumerHolder adConsumerHolder) {
        this.consumer = adConsumerHolder;
    }

    @Override
    public final void run() {
        ConsumeStrategy consumeStrategy = this.consumer;
        Intrinsics.checkNotNullParameter(consumeStrategy, "$consumer");
        NotifyQueue notifyQueue = consumeStrategy.cachePool;
        // If the pool is missing or the gate is closed, the run ends early and the consumer stays
        // registered with its queue.
        if (notifyQueue == null || !consumeStrategy.gate.isOpen()) {
            return;
        }
        notifyQueue.unregister(consumeStrategy);
    }
}
