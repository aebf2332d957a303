/*
 * Keeps ad items in two buckets, white at index 0 and green at index 1, and answers peek, snapshot
 * and head-list queries as if they were one ordered queue. Subclasses fill the buckets, and each
 * bucket is expected to stay sorted by SkuComparator: snapshot merges the buckets and peek reads
 * only their heads. peek, snapshot and pendingItems synchronize on the bucket array itself.
 */
package app.inventory.pool

import ad.slot.state.AdItem
import app.ad.core.GatesLiveManager
import app.config2.GatesConfig
import app.inventory.StrategyUtils

abstract class BucketPool(name: String) : NamedPool(name) {
    @JvmField
    protected val comparator = SkuComparator()

    @JvmField
    protected val pools = arrayOf(ArrayList<AdItem>(8), ArrayList(8))

    /**
     * The lock is the bucket array, so subclasses that change the buckets must synchronize on it
     * too.
     */
    @JvmField
    protected val lock: Any = pools
    protected val whitePool get() = pools[0]
    protected val greenPool get() = pools[1]

    open fun logState() {
        // Writes nothing unless the live manager is enabled; otherwise it logs the total size,
        // then each bucket's index, size and item reports.
        if (!GatesLiveManager.getInstance().enabled) {
            return
        }

        GatesConfig.logger("inv:pool").write(
            "[" + name + "]",
            "final pool entire size:(" + size() + ")"
        )
        pools.forEachIndexed { index, pool ->
            GatesConfig.logger("inv:pool").write(
                "----",
                "[" + index + "] pool:(" + pool.size + ") [" + pool.joinToString {
                    "(" + it.report.toString() + ")"
                } + "]"
            )
        }
    }

    override val canContinue: Boolean
        get() = !isEmpty

    override fun peek(): AdItem? {
        synchronized(lock) {
            if (isEmpty) {
                return null
            }

            // Picks the bucket whose head has the highest priority. The strict comparison keeps
            // the lower index on ties, so white wins over green at equal bids.
            var N: Int = Int.MIN_VALUE
            var NV = -1
            pools.forEachIndexed { index, items ->
                val head = items.firstOrNull()
                if (head != null) {
                    val bid = head.report.getPriority()
                    if (bid > N) {
                        N = bid
                        NV = index
                    }
                }
            }

            return pools[NV].first()
        }
    }

    override fun size(): Int {
        var size = 0
        pools.forEach {
            size += it.size
        }
        return size
    }

    override fun snapshot(): List<AdItem> {
        synchronized(lock) {
            return StrategyUtils.mergeSorted(comparator, *pools)
        }
    }

    override fun pendingItems(): List<AdItem> {
        synchronized(lock) {
            if (isEmpty) {
                return emptyList()
            }

            // Holds at most one head per bucket, inserted in comparator order. A negative search
            // result is inverted into its insertion point, so -3 becomes 2.
            val arrays = ArrayList<AdItem>(pools.size)
            pools.forEach { pool ->
                pool.firstOrNull()?.let { head ->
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

}
