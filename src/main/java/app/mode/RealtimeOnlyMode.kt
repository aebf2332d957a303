/*
 * Loads a slot in realtime only, unless the factory reports enough stock for the strategy; in that
 * case a placeholder ad goes straight to the callback and run returns false. Otherwise it needs
 * the global loader config and the group for the strategy, takes the group's third slot and starts
 * a RealtimeLoadStrategy on a forked session, attaching the callback and a LoadTask when one
 * exists.
 */
package app.mode

import app.ad.core.callback.AdCallback
import ad.slot.SlotConfig
import ad.turbo.core.AdLoader
import ad.turbo.core.ZalsaRiaCore
import ad.turbo.core.BaseSession
import app.ad.PlaceholderAd
import app.service2.log.LogWriter
import ad.slot.AdMeta
import ad.slot.StrategyRegistry
import app.ad.load.strategy.LoadStrategyFactory
import app.ad.load.strategy.RealtimeLoadStrategy
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RealtimeOnlyMode(
    gCtx: BaseSession,
    meta: AdMeta,
    adc: StrategyRegistry,
    strategy: SlotConfig,
    callback: AdCallback?,
    log: LogWriter
) : ModeBase(gCtx, meta, adc, strategy, callback, log) {

    /**
     * Only the first pass schedules a follow-up; the delayed copy clears this, so it never
     * schedules another.
     */
    private var quickMode = true

    override fun run(): Boolean {
        val name = strategy.name ?: ""
        val hasEnoughSku = LoadStrategyFactory.getInstance().hasEnoughSku(gCtx, name)
        if (hasEnoughSku) {
            log.debug(
                "rtMode",
                "$gCtx; realtime-only; has enough sku, [${strategy.name}] [${strategy.type}] [quick:$quickMode]"
            )

            if (quickMode && gCtx.detached) {
                // run once more a second later, without a callback and without another retry
                ZalsaRiaCore.scope.launch {

                    delay(1000)

                    RealtimeOnlyMode(gCtx, meta, adc, strategy, null, log).apply {
                        quickMode = false
                    }.run()
                }
            }

            val a = PlaceholderAd(gCtx.sessionId, strategy.type ?: "t", meta.adPosition)
            callback?.onResult(a)
            // Returns false even though the callback received an ad, because no load worker was
            // started.
            return false
        }

        val cfg = AdLoader.config
        if (cfg == null) {
            callback?.onError(500012, "no cfg found")
            return false
        }

        val group = AdLoader.config?.findTypedGroupByStrategy(name)
        if (group == null) {
            callback?.onError(500013, "no group from strategy [$name]")
            return false
        }

        // Index 2 must hold a slot; a shorter list or a null there throws.
        val c = group.slots[2]!!
        val w = RealtimeLoadStrategy(
            ZalsaRiaCore.forkSession(gCtx, gCtx.extraId, gCtx.tag), c.strategyName, cfg, c
        )
        w.start()

        if (callback != null) {
            w.attach(callback, meta.getLifecycleOwner())
            gCtx.callback = LoadTask(w, this)
        }

        return true
    }

}
