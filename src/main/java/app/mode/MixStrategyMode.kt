/*
 * Builds a GoodBoyLoadStrategy worker for a slot taken from the registry group that matches the
 * strategy name, and starts it. If there is no group, or the group has no usable slot, it logs,
 * reports error 500031 and returns false. Otherwise a present callback is attached and wrapped in
 * a LoadTask on the session, and true is returned.
 */
package app.mode

import app.ad.core.callback.AdCallback
import ad.slot.SlotConfig
import ad.turbo.core.BaseSession
import app.service2.log.LogWriter
import ad.slot.AdMeta
import ad.slot.AdSlotGroup
import ad.slot.StrategyRegistry
import ad.slot.StrategySlot
import app.ad.strategy.waterfall.goodboy.GoodBoyLoadStrategy

class MixStrategyMode(
    gCtx: BaseSession,
    meta: AdMeta,
    adc: StrategyRegistry,
    strategy: SlotConfig,
    callback: AdCallback?,
    log: LogWriter
) : ModeBase(gCtx, meta, adc, strategy, callback, log) {

    override fun run(): Boolean {
        val name = strategy.name ?: ""
        val group: AdSlotGroup? = adc.findTypedGroupByStrategy(name)
        var slot: StrategySlot? = null
        if (group != null) {
            // prefer the slot named after the strategy, else the group's default one
            slot = group.slots.firstOrNull { it?.strategyName == name }
            if (slot == null) {
                slot = group.firstNonNullSlot()
            }
        }
        return if (slot == null) {
            log.log(
                "gbMode",
                "$gCtx; no mix strategy found for [" + strategy.name + "] [" + strategy.type + "]"
            )
            callback?.onError(500031, "no strategy found")
            false
        } else {
            val mixWorker =
                GoodBoyLoadStrategy(gCtx, name, adc, slot)
            mixWorker.start()

            // Without a callback the worker still runs, but gCtx.callback is left as it was rather
            // than being cleared.
            if (callback != null) {
                mixWorker.attach(callback, meta.getLifecycleOwner())
                gCtx.callback = LoadTask(mixWorker, this)
            }

            true
        }
    }

}
