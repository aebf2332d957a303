package ad.cache

import ad.slot.state.AdItem

/**
 * Hears what happens to a cached [AdItem]: taken into a pool, consumed for a show, or dropped.
 */
interface CacheListener {
    fun onStocked(sku: AdItem)
    fun onConsumed(sku: AdItem)
    fun onDrop(sku: AdItem, reason: String)
}

/** The same listener under the name the load worker uses. */
typealias CacheCallback = CacheListener
