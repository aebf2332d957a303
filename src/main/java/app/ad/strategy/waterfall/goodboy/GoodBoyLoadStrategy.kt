/*
 * Loads ads through a mix strategy only after taking a semaphore shared per strategy name. It then
 * reports a placeholder or an error, or hands off to the parent start so the attached sources and
 * waterfalls can deliver. Source runners that expose a flow and every attached waterfall add a
 * Flow<Result<Int>> to sourceFlows, which are collected one after another on a main-thread scope.
 * performStart waits up to 12 seconds for the semaphore and checks the pool size for this strategy
 * name. It continues only when that pool is empty. cancelAndRelease cancels the scope and returns
 * the semaphore only if it was marked as taken.
 */
package app.ad.strategy.waterfall.goodboy

import ad.slot.StrategyRegistry
import ad.slot.StrategySlot
import app.ad.PlaceholderAd
import app.ad.core.item.Credentials
import app.ad.strategy.semaphore.StrategySemaphoreManager
import app.ad.strategy.waterfall.AdLoadStrategy
import app.inventory.StrategyFactory
import ad.turbo.core.AdLoader
import app.ad.strategy.waterfall.WaterfallStrategy
import app.config2.GatesConfig
import app.core.lifecycle.FlowSource
import app.core.lifecycle.Runner
import app.service2.log.LogWriter
import app.util.AtomicFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class GoodBoyLoadStrategy(
    ctx: Credentials,
    name: String,
    adc: StrategyRegistry,
    mixStrategy: StrategySlot
) : AdLoadStrategy(
    ctx,
    name,
    adc,
    mixStrategy
) {

    private val logger = GatesConfig.getLogger("STG:mix:fgn")

    private val sourceCollectScope = MainScope()

    /**
     * Filled by onSourceAdded and attachWaterfall, and read when startWhenSourcesReady iterates
     * it, so entries added later are not collected.
     */
    private val sourceFlows = ArrayList<Flow<Result<Int>>>()

    /**
     * Set once the shared semaphore is acquired, so cancelAndRelease releases only a permit this
     * instance took.
     */
    private val semaphore = AtomicFlag()

    override val priority: Int get() = 1

    override fun onSourceAdded(source: Runner?) {
        (source as? FlowSource)?.let {
            sourceFlows.add(it.flow())
        }
    }

    override fun attachWaterfall(waterfallStrategy: WaterfallStrategy) {
        super.attachWaterfall(waterfallStrategy)
        sourceFlows.add(waterfallStrategy.flow())
    }


    override fun getLogger(): LogWriter {
        return logger
    }

    override fun cancelAndRelease() {
        sourceRunners.clear()
        waterfalls.clear()
        sourceCollectScope.cancel()
        if (semaphore.isSet()) {
            StrategySemaphoreManager.getSemaphore(strategyName).release()
        }
    }

    override fun performStart() {
        val semaphore = StrategySemaphoreManager.getSemaphore(strategyName)
        sourceCollectScope.launch {
            // 等待信号量超时则放弃本次加载
            val timeout =
                async(sourceCollectScope.coroutineContext + Dispatchers.IO) {
                    // If acquire has not returned within 12000 ms, every callback gets an error
                    // and the strategy stops; returning from acquire cancels this job first.
                    delay(12000)
                    LogWriter.debug(logger, "", "$info, semaphore timeout")
                    callbacks.items().forEach {
                        it.onError(-1, "waiting_timeout")
                    }
                    stop()
                }

            semaphore.acquire()
            timeout.cancel()
            this@GoodBoyLoadStrategy.semaphore.set()

            val cacheCount: Result<Int> = if (AdLoader.config == null) {
                Result.failure(IllegalStateException("getCacheCount error, adCfg is null.  [stg:$strategyName]"))
            } else {
                runCatching { StrategyFactory.registry.poolOf(strategyName).size() }
            }
            // 已有缓存或查询失败时不再加载
            val needLoad = cacheCount.isSuccess && cacheCount.getOrDefault(0) < 1
            if (!needLoad) {
                LogWriter.info(logger, "", "$info, ignore loading for inventory limit")
                callbacks.items().forEach {
                    it.onResult(PlaceholderAd(info.id, mixStrategy.type, info.position))
                }
                stop()
            } else if (isActive && started.get()) {
                startWhenSourcesReady()
            } else {
                LogWriter.warn(logger, "", "$info, ignore run for an illegal state($state)")
                callbacks.items().forEach {
                    it.onError(-1, "waiting_timeout2")
                }
                stop()
            }
        }
    }

    private fun startWhenSourcesReady() {
        super.performStart()
        if (sourceFlows.isNotEmpty()) {
            sourceCollectScope.launch {
                LogWriter.debug(logger, "", "$info, waiting for all finished")
                // 依次收集所有来源，保留最后一次成功的结果
                var result = 0
                // Each flow is fully collected before the next one starts, and the kept value is
                // the last success, e.g. 3, then a failure, then 2 leaves 2; a null success counts
                // as 0.
                sourceFlows.forEach { flow ->
                    flow.collect {
                        if (it.isSuccess) {
                            result = it.getOrNull() ?: 0
                        }
                    }
                }
                // A successful zero is treated the same as no success at all.
                if (result == 0) {
                    LogWriter.warn(logger, "", "$info, all source fail")
                    callbacks.items().forEach {
                        it.onError(50005, "all source fail")
                    }
                } else {
                    LogWriter.debug(logger, "", "$info, finished ($result)")
                }

                stop()
            }
        }
    }
}
