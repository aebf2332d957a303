/*
 * Declares a waterfall load strategy over a StrategySlot that keeps two integer fields, one
 * starting at Int.MAX_VALUE / 4 and one at zero.
 */
package app.ad.strategy.waterfall

import ad.slot.StrategySlot
import app.ad.core.item.Credentials

internal class MixWaterfallStrategy(
    ctx: Credentials,
    name: String,
    strategyType: String,
    strategyName: String,
    private val mix: StrategySlot
) : BaseLoadStrategy(ctx, name, strategyType, strategyName) {


    private var shiftedFromComposeNotification: Int = kotlin.Int.Companion.MAX_VALUE / 4
    private var multiPositionIndicator: Int = 0
}
