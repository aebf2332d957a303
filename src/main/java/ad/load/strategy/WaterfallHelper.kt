package ad.load.strategy

import ad.turbo.core.AdLoader
import app.ad.core.callback.IBaseAd
import ad.cache.SkuItem
import java.util.concurrent.ConcurrentHashMap

/**
 * Per-strategy numbers of the waterfall, read from the strategy's config: how long to wait
 * before a strategy loads again after a failure ([floorOf]), how long a loaded ad stays cached
 * ([computeRate]) and the last bidding price each strategy loaded ([recordAdStrategy]).
 */
object WaterfallHelper {

    private val lastPrices = ConcurrentHashMap<String, Int>()

    /** Milliseconds before the strategy may load again: its ad interval, 0 without config. */
    fun floorOf(strategyName: String): Long =
        AdLoader.config?.findConfig(strategyName)?.adInterval ?: 0L

    /**
     * Milliseconds a loaded ad of [priority] may stay cached: the strategy's alive time, else
     * the default expiry.
     */
    fun computeRate(strategyName: String, priority: Int): Long {
        val alive = AdLoader.config?.findConfig(strategyName)?.aliveTime ?: 0L
        return if (alive > 0) alive else SkuItem.DEFAULT_EXPIRY_MILLIS
    }

    /** Keeps the price of the last bidding ad the strategy loaded. */
    fun recordAdStrategy(strategyName: String, ad: IBaseAd) {
        lastPrices[strategyName] = ad.getPriority()
    }
}
