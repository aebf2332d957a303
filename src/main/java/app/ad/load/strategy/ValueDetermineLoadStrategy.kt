/*
 * Runs a mixed ad load whose waterfall is bounded around the group's current layer. load publishes
 * that range to GroupFlow, and createWaterfall writes the same range into the virtual waterfall's
 * threshold and flags. Both use layerLimits. When GroupWaterfallStrategy finishes all layers, it
 * calls onFished. onFished increments the group's cycle count in GroupStore, then either offers
 * the success count to resultChannel or finishes the channel with null.
 */
package app.ad.load.strategy

import ad.slot.StrategyRegistry
import ad.slot.StrategySlot
import ad.turbo.core.group.GroupControl
import ad.turbo.core.group.GroupFlow
import ad.turbo.core.group.GroupStore
import ad.turbo.model.RoundResult
import app.ad.channel.ResultChannel
import app.ad.core.item.Credentials
import app.ad.strategy.waterfall.AdLoadStrategy
import app.ad.strategy.waterfall.MixWaterfallStrategy
import app.ad.strategy.waterfall.WaterfallStrategy
import app.ad.util.callback.OneArgConsumer
import app.config2.GatesConfig
import app.core.lifecycle.Runner
import app.service2.log.LogWriter

class ValueDetermineLoadStrategy(
	ctx: Credentials,
	name: String,
	adc: StrategyRegistry,
	mixStrategy: StrategySlot,
	private val groupCtl: GroupControl,
) : AdLoadStrategy (ctx, name, adc, mixStrategy) {
	override val loadType: Int
		get() = 2
	private val logger = GatesConfig.getLogger ("STG:mix:mb")
	override fun logWriter(): LogWriter {
		return logger
	}

	private val resultChannel = ResultChannel<Any?>(false, 1)
	/**
	 * A null count counts as 0. The cycle count is bumped before the channel is touched, in both
	 * cases.
	 */
	private val onFished = object : OneArgConsumer<Int?> {
		override fun accept(o: Int?) {
			val countVal = o ?: 0
			// count one more finished cycle for this group
			GroupStore.instance.putInt (groupCtl.keys[3], groupCtl.cycleCount() + 1)
			if (countVal > 0) {
				resultChannel.offer (countVal)
			} else {
				resultChannel.finish (null)
			}
		}

	}

	/**
	 * For example, current layer 10 with limits (3, 4) gives threshold 13 and flags 6. Limits (3,
	 * 15) give flags -5, which is clamped to 0.
	 */
	override fun createWaterfall(virtualWaterfall: MixWaterfallStrategy): WaterfallStrategy {
		// 536870911 stands for "no layer limit"
		groupCtl.currentLayer().also {
			if (it != 536870911) {
				val lr = layerLimits()
				val diffH = it + lr.first
				var diffL = it - lr.second
				if (diffL < 0) diffL = 0
				virtualWaterfall.threshold = diffH
				virtualWaterfall.flags = diffL
				logger.info ("waterfall", "$ctx; layer by [$it] limit [$diffH] to [$diffL]")
			} else {
				virtualWaterfall.threshold = 536870911
				virtualWaterfall.flags = 0
				logger.info ("waterfall", "$ctx; layer by no limit")
			}
		}

		return GroupWaterfallStrategy (ctx, name, adc, virtualWaterfall, onFished)
	}

	/**
	 * Only publishes the range computed in createWaterfall; in the no-limit case it sends
	 * (536870911, 0).
	 */
	override fun load(runner: Runner?) {
		val layer = groupCtl.currentLayer()
		if (layer == 536870911) {
			GroupFlow.updateRange (mix.strategyName, RoundResult(layer, 0))
		} else {
			val lr = layerLimits()
			val diffH = layer + lr.first
			var diffL = layer - lr.second
			if (diffL < 0) diffL = 0
			GroupFlow.updateRange (mix.strategyName, RoundResult(diffH, diffL))
		}
	}

	override fun onWaterfallCreated(waterfallStrategy: WaterfallStrategy) {
		super.onWaterfallCreated(waterfallStrategy)
	}

	/**
	 * Uses the configured rise/down pair only when its first value is positive. Otherwise it uses
	 * a preset chosen by type, where "PlaqueVideo" maps to "plaque". If neither exists, it falls
	 * back to the no-limit pair.
	 */
	private fun layerLimits(): Pair<Int, Int> {
		return adc.findConfig(mix.strategyName)?.riseAndDownNum
			?.takeIf { it.first > 0 }
			?: StrategyRegistry.presets[when(mix.type.lowercase()) {
				"plaque" -> "plaque"
				"splash" -> "splash"
				"msg" -> "msg"
				"video" -> "video"
				"plaquevideo" -> "plaque"
				else -> "unknown"
			}]?.riseAndDownNum ?: (536870911 to 536870911)
	}

	/**
	 * A nested, not inner, class: its only link back to the outer strategy is the onFished
	 * consumer.
	 */
	class GroupWaterfallStrategy(
		ctx: Credentials,
		name: String,
		adc: StrategyRegistry,
		virtual: MixWaterfallStrategy,
		private val onFished: OneArgConsumer<Int?>,
	) : WaterfallStrategy(ctx, name, adc, virtual) {
		private val logger = GatesConfig.getLogger ("STG:waterfall:mb")

		override fun logWriter(): LogWriter {
			return logger
		}

		/**
		 * Stops the waterfall before forwarding the success count, so the consumer sees a stopped
		 * waterfall.
		 */
		override fun onAllLayersLoaded(i: Int) {
			stop()
			logger.info ("", "$ctx; all layers load finished [sCount: $i]")
			onFished.accept(i)
		}
	}
}
