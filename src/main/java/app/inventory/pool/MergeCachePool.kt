/*
 * Presents several notify queues as one read-only queue ordered by SkuComparator. peek, snapshot
 * and pendingItems combine the members' heads or snapshots, while accept and size delegate to the
 * members. Items cannot be added directly. Downstream listeners are wrapped so that the first
 * notification from any member unsubscribes the wrapper from all of them and then drains this
 * queue on a background coroutine. Membership and listener lists share one lock.
 */
package app.inventory.pool

import ad.slot.StrategyMatcher
import ad.slot.state.AdItem
import androidx.collection.ArraySet
import app.core.notify.Listener
import app.core.notify.NotifyQueue
import app.inventory.StrategyFactory
import app.inventory.StrategyUtils
import app.util.AtomicFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.service2.log.LogWriter as Logger2

class MergeCachePool(val name: String) : NotifyQueue(), StrategyMatcher {
    private val log: Logger2 = StrategyFactory.logFactory.logger("pool").child("merge:$name")
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Default)
    private val pools = ArrayList<NotifyQueue>()
    private val addedPools = ArraySet<NotifyQueue>()

    //下游已注册
    private val listeners2 = ArraySet<ReadyOnlyNotifyListener>()
    private val comparator = SkuComparator()

    @JvmField
    protected val lock: Any = comparator

    //adapter override，实际不可用
    override fun onAdd(sku: AdItem) {
        throw IllegalStateException("not support add")
    }

    /**
     * Returns false only when the pool was already present before the lock is taken. A pool added
     * concurrently between the check and the lock still yields true, but the set keeps it from
     * being listed twice.
     */
    fun addPool(pool: NotifyQueue): Boolean {
        if (addedPools.contains(pool)) {
            return false
        }

        synchronized(lock) {
            //判断不严谨，原则上线程安全
            if (addedPools.add(pool)) {
                pools.add(pool)
            }
        }

        return true
    }

    /**
     * Subscribes only to pools present now; pools added later are not registered with this
     * listener.
     */
    fun addDownstream(downStream: Listener) {
        val listener = ReadyOnlyNotifyListener(downStream)
        synchronized(lock) {
            pools.forEach { b: NotifyQueue ->
                b.register(listener)
                listener.subscribedPools.add(b)
            }
            //先注册，再添加。
            listeners2.add(listener)
        }
    }

    /**
     * Always matches, and records the item count and the comma-joined priorities, for example "2"
     * and "30,20".
     */
    override fun accepts(bundle: MutableMap<String, Any>): Boolean {
        val lst = snapshot()
        val ks = lst.map { it.report.getPriority() }.joinToString(",") { it.toString() }
        bundle[name + "_cache"] = lst.size.toString()
        bundle[name + "_ecpm"] = ks
        return true
    }

    /**
     * 用于被下游注册回调，适配.
     */
    override val canContinue: Boolean
        get() = !isEmpty

    /**
     * Every listener added to this queue goes through addDownstream and gets wrapped.
     */
    override fun onListenerAdded(recently: Listener) {
        addDownstream(recently)
    }

    /**
     * 可直接peek
     */
    override fun peek(): AdItem? {
        synchronized(lock) {
            if (isEmpty) {
                return null
            }
            var best: AdItem? = null
            pools.forEach { b: NotifyQueue ->
                val head = b.peek()
                if (head == null) {
                    return@forEach
                }

                // Keeps the head that sorts first; on ties the earlier pool's head stays.
                if (best == null || comparator.compare(head, best) < 0) {
                    best = head
                }
            }

            return best
        }

    }

    override fun toString(): String {
        return "merge:$name"
    }

    /**
     * Offers the item to member pools in order and stops at the first that takes it.
     */
    override fun accept(sku: AdItem): Boolean {
        synchronized(lock) {
            for (p in pools) {
                if (p.accept(sku)) {
                    return true
                }
            }
        }

        return false
    }

    override fun size(): Int {
        synchronized(lock) {
            var size = 0
            pools.forEach { p: NotifyQueue ->
                size += p.size()
            }
            return size
        }
    }

    override fun snapshot(): List<AdItem> {
        //不支持isEmpty
        synchronized(lock) {
            val arrays: Array<List<AdItem>> = Array(pools.size) { i ->
                pools[i].snapshot()
            }
            return StrategyUtils.mergeSorted(comparator, *arrays)
        }

    }

    override fun pendingItems(): List<AdItem> {
        synchronized(lock) {

            if (isEmpty) {
                return emptyList()
            }

            val arrays = ArrayList<AdItem>(pools.size)
            pools.forEach { pool ->
                pool.peek()?.let { head ->
                    var index = StrategyUtils.binarySearch(arrays, head, comparator)
                    if (index < 0) {
                        index = index.inv()
                    }

                    if (index >= arrays.size) {
                        arrays.add(head)
                    } else {
                        arrays.add(index, head)
                    }
                }
            }

            return arrays
        }

    }

    inner class ReadyOnlyNotifyListener(downStream: Listener) : Listener {
        /**
         * Only the notification for which trySet succeeds starts the release-and-drain coroutine.
         */
        val readyFlag = AtomicFlag()
        val subscribedPools = ArrayList<NotifyQueue>()

        override fun onNotify(source: Any?): Boolean {
            // The source must be a NotifyQueue, otherwise the cast throws.
            source as NotifyQueue
            if (readyFlag.trySet()) {
                log.debug("on ready for consume [back: " + source.toString() + "]")
                scope.launch {
                    release()
                    drain()
                }
            }

            // Returns true for every notification, including ones that arrive after the flag is
            // set.
            return true
        }

        /**
         * Unsubscribes from every pool it joined and removes itself from the listener set, under
         * the same lock addDownstream uses.
         */
        fun release() {
            synchronized(lock) {
                subscribedPools.forEach { ad ->
                    ad.unregister(this)
                }
                listeners2.remove(this)
            }
        }
    }
}
