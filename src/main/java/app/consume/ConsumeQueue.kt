/*
 * Drains a shared list one item per call, launching the consumer on the given scope with this
 * queue, so the consumer can call for the next item.
 */
package app.consume

import app.ad.util.callback.TwoArgConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.LinkedList

class ConsumeQueue(
    val produces: LinkedList<*>,
    val consumeScope: CoroutineScope,
    val consumer: TwoArgConsumer<ConsumeQueue, Any>,
) {

    fun consumeNext(): Boolean {
        if (produces.isEmpty()) return false
        // A null head throws inside runCatching, so the call returns false and launches nothing.
        val r = runCatching { produces.poll()!! }
        if (r.isSuccess) {
            consumeScope.launch {
                consumer.accept(this@ConsumeQueue, r.getOrNull()!!)
            }
        }
        return r.isSuccess
    }

}
