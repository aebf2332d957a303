package app.inventory

import ad.pool.SessionManager

import ad.slot.StrategyConfig
import app.config2.GatesConfig
import app.core.notify.Finder
import app.core.notify.NotifyQueue
import app.inventory.pool.ColourPool
import app.inventory.pool.MergeCachePool
import app.service2.log.LogWriter
import java.util.concurrent.ConcurrentHashMap

/**
 * Where the engine's cache pools live: one [ColourPool] per strategy (or pool type) name in
 * [registry], and merged views over several of them per ad position in [mixed].
 */
object StrategyFactory {

    /** Root of the pool loggers. */
    val logFactory: LogWriter = GatesConfig

    val registry = PoolRegistry()

    val mixed = MixedPools(registry)

    /** Finds a pool by name; the same pools as [registry]. */
    val finder: Finder get() = registry

    /**
     * The pools by name, made on first use with the caps of a default [StrategyConfig]
     * (index limit waitBid, white cap poolCount, green cap sidFillLimit).
     */
    class PoolRegistry : Finder, SessionManager {
        override val tracker = SessionManager.Tracker()
        private val pools = ConcurrentHashMap<String, ColourPool>()

        fun poolOf(name: String): ColourPool = pools.getOrPut(name) {
            val c = StrategyConfig()
            ColourPool(name, c.waitBid, c.poolCount, c.sidFillLimit)
        }

        override fun find(name: String): NotifyQueue = poolOf(name)

        /** The pools made so far. */
        fun all(): List<ColourPool> = pools.values.toList()
    }

    /**
     * One [MergeCachePool] per ad position and list of pool types, over the registry's pools of
     * those types.
     */
    class MixedPools(private val registry: PoolRegistry) {
        private val merged = ConcurrentHashMap<String, MergeCachePool>()

        fun create(position: String, types: List<String>): MergeCachePool {
            val distinct = types.distinct()
            return merged.getOrPut(position + ":" + distinct.joinToString(",")) {
                MergeCachePool(position).also { pool ->
                    distinct.forEach { pool.addPool(registry.poolOf(it)) }
                }
            }
        }
    }
}
