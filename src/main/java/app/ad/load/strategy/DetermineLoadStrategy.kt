/*
 * Runs a mixed ad load whose waterfall turns layer results into value judgements. Each time a
 * layer higher than any seen before loads, the inner waterfall launches reportJudge on
 * ZalsaRiaCore.scope with that layer as both values. If all layers finish with a count of zero or
 * less, it calls reportJudge with 536870911 and 0. reportJudge writes the values and a timestamp
 * into GroupStore under the group control's keys, sends a "value_judge" report, then moves
 * onFinished's state machine to state 2.
 */
package app.ad.load.strategy

import ad.slot.AdSourceMeta
import ad.slot.AdStrategyMeta
import ad.slot.Reportable
import ad.slot.StrategyRegistry
import ad.slot.StrategySlot
import ad.turbo.core.ZalsaRiaCore
import ad.turbo.core.group.GroupStore
import app.ad.core.item.Credentials
import app.ad.report2.GatesReport
import app.ad.strategy.waterfall.AdLoadStrategy
import app.ad.strategy.waterfall.MixWaterfallStrategy
import app.ad.strategy.waterfall.WaterfallStrategy
import app.config2.GatesConfig
import app.service2.log.LogWriter
import kotlinx.coroutines.launch

class DetermineLoadStrategy(
	ctx: Credentials,
	name: String,
	adc: StrategyRegistry,
	mixStrategy: StrategySlot,
	private val onFinished: PopFlowController<Int, Int, Reportable>,
) : AdLoadStrategy(ctx, name, adc, mixStrategy) {
	override val loadType: Int
		get() = 1

	private val logger = GatesConfig.getLogger ("STG:mix:det")
	override fun logWriter(): LogWriter {
		return logger
	}

	/**
	 * Returns the inner class so its layer callbacks can reach reportJudge and the outer mix.
	 */
	override fun createWaterfall(virtualWaterfall: MixWaterfallStrategy): WaterfallStrategy {
		return DetermineWaterfallStrategy (ctx, name, adc, virtualWaterfall)
	}

	/**
	 * Called from the waterfall's callbacks, possibly from a launched coroutine; the store writes
	 * and the report come before the state change.
	 */
	fun reportJudge(highEcpm: Int, lowEcpm: Int, dumper: Reportable) {
		logger.info("", "$ctx; u-value [$highEcpm] to [$lowEcpm]")
		onFinished.groupCtl.run {
			val s = GroupStore.instance
			s.putInt (keys[0], highEcpm)
			s.putInt (keys[1], lowEcpm)
			// Slot 3 is the one ValueDetermineLoadStrategy increments as its cycle count, so a
			// judgement restarts that count at zero.
			s.putInt (keys[3], 0)
			s.putLong (keys[2], System.currentTimeMillis())
			dumper.putExtra ("judge_round", judgeRound().toString())
			// A value of 536870911 or more is reported as "0". The all-layers-fail path passes
			// exactly 536870911.
			if (highEcpm < 536870911) {
				dumper.putExtra("ecpm", highEcpm.toString())
			} else {
				dumper.putExtra("ecpm", "0")
			}
			GatesReport.report (dumper, "value_judge", "")
		}
		onFinished.stateMachine.setState(2)
	}

	inner class DetermineWaterfallStrategy(
		ctx: Credentials,
		name: String,
		adc: StrategyRegistry,
		virtual: MixWaterfallStrategy,
	) : WaterfallStrategy(ctx, name, adc, virtual) {
		private val logger = GatesConfig.getLogger ("STG:waterfall:det")
		/**
		 * Starts at 0, so a layer must be above 0 to trigger a judgement.
		 */
		private var highestLayer = 0
		private var lowestLayer = 536870911

		override fun logWriter(): LogWriter {
			return logger
		}

		/**
		 * Stops the waterfall first; only a count of zero or less produces a failure judgement,
		 * otherwise nothing is reported here.
		 */
		override fun onAllLayersLoaded(i: Int) {
			stop()
			if (i <= 0) {
				logger.warn("", "$ctx; ${describe()} all layers fail")
				val outerMix = this@DetermineLoadStrategy.mix
				reportJudge(536870911, 0, AdStrategyMeta(outerMix.strategyName, outerMix.type, outerMix.type))
			}
		}

		override fun onLayerLoaded(layer: Int, result: Any?): Boolean {
			if (layer < lowestLayer) lowestLayer = layer
			// Only a new maximum reports. For example, layers loading as 3, 5, 4 report at 3 and
			// at 5 but not at 4.
			if (layer > highestLayer) {
				highestLayer = layer
				ZalsaRiaCore.scope.launch {
					// The report runs asynchronously on ZalsaRiaCore.scope, so this method returns
					// before reportJudge finishes.
					reportJudge (layer, layer, when(result) {
						is AdSourceMeta -> {
							// report on a copy of the loaded source
							val item = AdSourceMeta (result.ctxId, result.adName
								, result.adCode, result.adTypeCode)
							item.displayName = result.displayName
							item.adType = result.adType
							item.strategyName = result.strategyName
							item.sent = result.sent
							item.timestamp = result.timestamp
							item.adPosition = result.adPosition
							item.priorityCode = result.priorityCode
							// Extras are copied only when present and non-empty.
							result.extras?.run { if (isNotEmpty()) item.extras.putAll (this) }
							item
						}
						is Reportable -> result
						else -> {
							// Results that are neither source nor reportable are described by the
							// outer mix's name and type.
							val outerMix = this@DetermineLoadStrategy.mix
							AdStrategyMeta(outerMix.strategyName, outerMix.type, outerMix.type)
						}
					})
				}
			}
			return true
		}
	}
}
