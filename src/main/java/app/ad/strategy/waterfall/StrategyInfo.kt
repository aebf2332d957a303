package app.ad.strategy.waterfall

/**
 * Who a load strategy was started for: the session id [id], the strategy [name] and the ad
 * [position] of the request.
 */
class StrategyInfo(val id: String, val name: String, val position: String) {
    override fun toString(): String = "[s:$id, stg:$name, pos:$position]"
}
