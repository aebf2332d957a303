/*
 * Sorts incoming ad items into a green bucket and a white bucket and trims each bucket to its cap,
 * tagging every removed item with a drop reason. onAdd inserts through addSku under the shared
 * lock, drains if anything is left, then publishes through a state flow whether the white bucket
 * has reached whiteCap. accept refreshes that flow after a removal. Ready white items also face a
 * smaller bidding cap. dropOverflow does the cap trims and reports whether the new item itself was
 * cut.
 */
package app.inventory.pool

import ad.slot.state.AdItem
import app.ad.core.GatesLiveManager
import app.core.notify.Gate
import app.inventory.StrategyFactory
import app.inventory.StrategyUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

open class ColourPool(
    name: String,
    val bidValueIndexLimit: Int,
    var whiteCap: Int,
    var greenCap: Int,
) : BucketPool(name), Gate {
    private val comparator2 = SkuComparator()
    private val log = StrategyFactory.logFactory.logger("pool").child("colour:$name")
    /**
     * Half of whiteCap, but at least 1: whiteCap 5 gives 2 and whiteCap 1 gives 1. It is computed
     * once, so later changes to whiteCap leave it unchanged.
     */
    private var whiteBidCap: Int =
        (whiteCap / 2).let { if (it >= 1) it else 1 }
    /**
     * Lazy, so its first value is the enabled state at the moment stateFlow, onAdd or accept first
     * touches it.
     */
    private val flow by lazy { MutableStateFlow(isEnabled()) }

    override fun isEnabled(): Boolean {
        return whitePool.size >= whiteCap
    }

    override val stateFlow: Flow<Boolean>
        get() = flow

    /**
     * drain and the flow update run outside the lock.
     */
    override fun onAdd(sku: AdItem) {
        synchronized(lock) {
            addSku(sku)
        }

        if (canContinue) {
            drain()
        }

        flow.value = isEnabled()
    }

    open fun addSku(sku: AdItem) {
        // Read before the colour switch; in the non-green branch it decides whether an item may be
        // rejected by its index.
        val isWhite = sku.report.isReady()
        when (sku.color) {
            AdItem.Color.GREEN -> {
                var index = StrategyUtils.binarySearch(greenPool, sku, comparator2)
                if (index < 0) {
                    index = index.inv()
                }

                if (index >= greenPool.size) {
                    greenPool.add(sku)
                } else {
                    greenPool.add(index, sku)
                }

                // When green overflows, every ready white item is first dropped as "toolow", then
                // green is cut back to greenCap. If the new item fell in the cut, it is neither
                // locked nor logged.
                if (greenCap > 0 && greenPool.size > greenCap) {
                    val iterator = whitePool.iterator()
                    log.debug("checking to drop [white] cause [green] full:")
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.report.isReady()) {
                            log.debug("---- dropping [white]: " + item.report.toString())
                            iterator.remove()
                            item.drop("toolow")
                        }
                    }

                    val result = dropOverflow(greenPool, "green", greenCap, sku)
                    if (result.second) {
                        return
                    }
                }

                // The green path returns here, so it never reaches the shared markLocked at the
                // end.
                sku.markLocked()

                logState()
                return
            }

            else -> {
                var index = StrategyUtils.binarySearch(whitePool, sku, comparator2)
                if (index < 0) {
                    index = index.inv()
                }

                // A ready item that would land past bidValueIndexLimit in an already longer bucket
                // is rejected without insertion. For example, with limit 3 and five items,
                // insertion index 4 is rejected and index 3 is kept. The bucket is still cut back
                // to whiteCap.
                if (whitePool.size > bidValueIndexLimit && isWhite && index > bidValueIndexLimit) {
                    sku.drop("toolow")
                    if (whiteCap > 0 && whitePool.size > whiteCap) {
                        var list2 = whitePool.subList(whiteCap, whitePool.size)
                        var tmp = list2.toList()
                        list2.clear()
                        for (item in tmp) item.drop(if (item.isTimedOut) "timeout" else "repl")
                    }

                    logState()
                    return
                }

                if (index >= whitePool.size) {
                    whitePool.add(sku)
                } else {
                    whitePool.add(index, sku)
                }

                //调控“竞价”；
                if (whiteBidCap > 0 && whitePool.size > whiteBidCap) {
                    // Collects ready items in bucket order, so the list is already sorted. With
                    // whiteCap 6 the bid cap is 3, and a fourth ready item sends the lowest ready
                    // one out of the copy and then out of the bucket.
                    val lst = whitePool.filterTo(ArrayList()) { it.report.isReady() }
                    if (lst.size > whiteBidCap) {
                        log.debug(
                            "bidding on count limit. current:[white:"
                                    + whitePool.size
                                    + ", "
                                    + "bid:"
                                    + lst.size
                                    + ", "
                                    + "bidCLimit:"
                                    + whiteBidCap
                                    + "]"
                        )

                        val result = dropOverflow(lst, "white:bid", whiteBidCap, sku)
                        if (result.first.isNotEmpty()) {
                            val replaceds = result.first
                            val iterator = whitePool.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (replaceds.contains(item)) {
                                    iterator.remove()
                                }
                            }
                        }

                        if (result.second) {
                            return
                        }
                    }
                }

                // Final cap on the whole white bucket, ready or not.
                if (whiteCap > 0 && whitePool.size > whiteCap) {
                    val result = dropOverflow(whitePool, "white", whiteCap, sku)
                    if (result.second) {
                        return
                    }
                }
            }
        }

        sku.markLocked()

        logState()
    }

    /**
     * Removes everything from index cap onward in place, so the sorted head survives: cap 2 with
     * four items drops the last two. A cap of 0 or less trims nothing. Returns the dropped items
     * and whether the new item is among them.
     */
    fun dropOverflow(
        list: ArrayList<AdItem>,
        type: String,
        cap: Int,
        sku: AdItem
    ): Pair<List<AdItem>, Boolean> {

        var replaceds: List<AdItem> = emptyList()
        if (cap <= 0) {
            //否则直接返回
        } else if (list.size > cap) {
            val list2 = list.subList(cap, list.size)
            replaceds = list2.toList()
            list2.clear()
        }

        if (replaceds.isNotEmpty()) {
            var high = ""
            try {
                val head = list.first()
                high = "aid: " + head.id + ", " + head.report.toString()
            } catch (e: Exception) {
            }

            log.warn(
                "reducing [" + type + "], cap: " + cap + ", drop: "
                        + replaceds.size + "; high: [" + high + "]"
            )

            if (GatesLiveManager.getInstance().enabled) {
                for (item in replaceds) {
                    log.debug("---- dropping [" + type + "]: " + item.report.toString())
                }
            }

            // Tags each dropped item: the incoming one "toolow", timed-out ones "timeout", the
            // rest "repl".
            for (item in replaceds) {
                item.drop(
                    if (item == sku) {
                        "toolow"
                    } else if (item.isTimedOut) {
                        "timeout"
                    } else {
                        //被替换
                        "repl"
                    }
                )
            }

            if (replaceds.contains(sku)) {
                return Pair(replaceds, true)
            }
        }
        return Pair(replaceds, false)
    }

    /**
     * Removes the item from the first bucket that holds it, then republishes the enabled state
     * even when nothing was removed.
     */
    override fun accept(sku: AdItem): Boolean {
        var removed = false
        synchronized(lock) {
            for (p in pools) {
                if (p.remove(sku)) {
                    removed = true
                    break
                }
            }
        }
        flow.value = isEnabled()
        return removed
    }


}
