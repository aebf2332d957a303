/*
 * Mixed ad load with load type 1 that only supplies its own "STG:mix:rt" logger; all loading
 * behaviour comes from AdLoadStrategy.
 */
package app.ad.load.strategy

import ad.slot.StrategyRegistry
import ad.slot.StrategySlot
import app.ad.core.item.Credentials
import app.ad.strategy.waterfall.AdLoadStrategy
import app.config2.GatesConfig
import app.service2.log.LogWriter

class RealtimeLoadStrategy(
	ctx: Credentials,
	name: String,
	adc: StrategyRegistry,
	mixStrategy: StrategySlot,
) : AdLoadStrategy(ctx, name, adc, mixStrategy) {
	override val loadType: Int
		get() = 1

	private val logger = GatesConfig.getLogger ("STG:mix:rt")
	override fun logWriter(): LogWriter {
		return logger
	}

}
