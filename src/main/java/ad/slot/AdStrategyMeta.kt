/*
 * Report payload for a strategy's aggregated result. accepts writes the type under adsource_type,
 * ad_type and open_type, along with the strategy name and type. It then merges in any extras set
 * through putExtra.
 */
package ad.slot

import androidx.collection.ArrayMap

/**
 * 策略聚合结果
 */
class AdStrategyMeta(
    private val strategyName: String,
    val strategyType: String,
    private val type: String,
) : Reportable {
    private val extras = ArrayMap<String, String>()

    override fun putExtra(key: String, value: String) {
        extras[key] = value
    }

    fun getType():String = type
    override fun accepts(bundle: MutableMap<String, Any>): Boolean {
        bundle["adsource_type"] = type
        bundle["strategy_name"] = strategyName
        bundle["strategyType"] = strategyType
        bundle["ad_type"] = type
        bundle["open_type"] = type
        // Extras are merged last, so a key such as ad_type set through putExtra overrides the
        // value written above.
        if(extras.isNotEmpty()){
            bundle.putAll(extras)
        }
        return true
    }
}
