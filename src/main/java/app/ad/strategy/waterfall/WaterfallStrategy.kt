/*
 * Runs the layer-by-layer load in one coroutine and reports it through one deferred result. start
 * launches the loop, and each source gets its own worker whose stock or finish hook settles a
 * per-source deferred. The count of stocked sources in a layer decides whether the loop goes on.
 * stop cancels the loop and settles the result, so flow stops waiting once either has run.
 */
package app.ad.strategy.waterfall

import ad.load.worker.SimpleLoadWorker
import ad.load.worker.SourceCreator
import ad.slot.AdSourceMeta
import ad.slot.AdUnit
import ad.slot.PlatformCredentials
import ad.slot.StrategyRegistry
import ad.slot.StrategySlot
import ad.turbo.core.BaseSession
import ad.turbo.core.ZalsaRiaCore
import app.ad.core.callback.AdCallback
import app.ad.core.callback.IBaseAd
import app.ad.core.item.Credentials
import app.core.lifecycle.FlowSource
import app.core.lifecycle.Runner
import app.service2.log.LogWriter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Loads the layers of one strategy slot one after another, highest ecpm first (bidding units
 * last): every source of a layer loads at once through a [SimpleLoadWorker], which stocks each
 * loaded ad into the strategy's cache pool; the first layer that loads any ad ends the
 * waterfall. [flow] emits the number of ads loaded, or a failure when no layer loaded one.
 */
class WaterfallStrategy(
    private val ctx: Credentials,
    private val adc: StrategyRegistry,
    private val slot: StrategySlot,
    private val logger: LogWriter,
) : Runner, FlowSource {

    /**
     * Only the first complete counts; any later complete call is ignored.
     */
    private val result = CompletableDeferred<Result<Int>>()
    private var job: Job? = null

    /**
     * Every collector waits for the same value; nothing is emitted until the loop ends or stop
     * runs.
     */
    override fun flow(): Flow<Result<Int>> = flow { emit(result.await()) }

    override fun start(callback: AdCallback) {
        job = ZalsaRiaCore.scope.launch {
            // Called once, before the first layer runs, not when ads arrive.
            callback.onLoaded()
            var loaded = 0
            for (key in slot.layerOrder) {
                // A key missing from layers or holding no items is skipped; items that are not
                // AdUnit are dropped, so a layer with none runs no sources.
                val units = slot.layers.get(key)?.items?.filterIsInstance<AdUnit>() ?: continue
                logger.debug("", "$ctx; waterfall layer [$key] of [${slot.strategyName}], ${units.size} sources")
                // Every source of the layer loads at the same time and all are awaited: e.g. three
                // sources where two stock an ad give loaded = 2.
                loaded = coroutineScope {
                    units.mapIndexed { index, unit -> async { loadSource(index, unit, callback) } }
                        .awaitAll()
                        .count { it }
                }
                // Only a layer with at least one stocked ad ends the loop; loaded keeps the last
                // layer's count, so it is 0 when every layer failed.
                if (loaded > 0) break
            }
            result.complete(
                if (loaded > 0) Result.success(loaded)
                else Result.failure(IllegalStateException("no layer of [${slot.strategyName}] loaded"))
            )
        }
    }

    override fun stop() {
        // Cancelling interrupts the pending awaits; the failure below settles flow unless the loop
        // already completed the result.
        job?.cancel()
        result.complete(Result.failure(IllegalStateException("stopped")))
    }

    /** Loads one source; true when its ad was stocked. */
    private suspend fun loadSource(index: Int, unit: AdUnit, callback: AdCallback): Boolean {
        // A null or unknown sid gives no source, so the platform name, app id and app key fall
        // back to empty strings.
        val source = adc.unitsBySid[unit.sid ?: ""]?.source
        val platformName = source?.getName() ?: ""
        val meta = AdSourceMeta(ctx.secret ?: "", unit.sid ?: "", unit.code ?: "", unit.type ?: slot.type).apply {
            displayName = platformName
            adType = slot.type
            strategyName = slot.strategyName
            adPosition = (ctx as? BaseSession)?.binder?.adPosition ?: ""
            sent = unit.isBidding
            priority = unit.priority
        }
        val platform = PlatformCredentials(platformName, source?.getAppId() ?: "", source?.getAppKey() ?: "")
        // Settled by whichever hook fires first; a finishLoad after a stock leaves it true.
        val done = CompletableDeferred<Boolean>()
        val worker = object : SimpleLoadWorker(index, ctx, "wf", SourceCreator(meta, platform)) {
            override fun preStock(iBaseAd: IBaseAd) {
                super.preStock(iBaseAd)
                callback.onResult(iBaseAd)
                done.complete(true)
            }

            override fun finishLoad() {
                super.finishLoad()
                done.complete(false)
            }
        }
        worker.run()
        // A worker that neither stocks nor finishes within its timeout counts as not loaded.
        return withTimeoutOrNull(worker.getTimeoutMillis()) { done.await() } ?: false
    }
}
