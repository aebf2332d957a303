package app.ad.load.strategy

import ad.load.worker.LoadWorker
import ad.load.worker.error.LoadException
import ad.turbo.core.AdLoader
import ad.turbo.core.BaseSession
import app.ad.strategy.waterfall.AdLoadStrategy
import app.ad.strategy.waterfall.goodboy.GoodBoyLoadStrategy
import app.inventory.StrategyFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * Makes the load worker of a strategy for a session, or hands back the one still running for
 * that strategy, and tells whether a strategy's pool already holds enough ads.
 */
class LoadStrategyFactory private constructor() {

    private val running = ConcurrentHashMap<String, AdLoadStrategy>()

    /** Throws [LoadException] when the strategy has no config, group or slot. */
    fun createWorker(ctx: BaseSession, name: String): LoadWorker {
        val registry = AdLoader.config ?: throw LoadException("no config")
        val group = registry.findTypedGroupByStrategy(name)
            ?: throw LoadException("no group for strategy [$name]")
        val slot = group.slots.firstOrNull { it?.strategyName == name }
            ?: throw LoadException("no slot for strategy [$name] in group [${group.name}]")
        synchronized(running) {
            running[name]?.let { return it }
            val worker = GoodBoyLoadStrategy(ctx, name, registry, slot)
            running[name] = worker
            return worker
        }
    }

    /** Whether the pool of [name] holds at least its configured pool count of ads. */
    fun hasEnoughSku(ctx: BaseSession, name: String): Boolean {
        val want = AdLoader.config?.findConfig(name)?.poolCount ?: return false
        return StrategyFactory.registry.poolOf(name).size() >= want
    }

    /** A stopped worker is not handed out again. */
    fun onStopped(worker: AdLoadStrategy) {
        running.remove(worker.name, worker)
    }

    companion object {
        private val instance = LoadStrategyFactory()

        @JvmStatic
        fun getInstance(): LoadStrategyFactory = instance
    }
}
