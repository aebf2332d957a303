package ad.turbo.core

import ad.slot.AdConfigResponse
import ad.slot.StrategyRegistry
import androidx.arch.core.util.Function
import com.google.gson.Gson

/**
 * Turns a parsed ad configuration into its [StrategyRegistry]; a missing configuration maps to
 * null.
 */
object ConfigMapper : Function<AdConfigResponse?, StrategyRegistry?> {
    private val gson = Gson()

    override fun apply(input: AdConfigResponse?): StrategyRegistry? =
        input?.let { StrategyRegistry(it, gson) }
}
