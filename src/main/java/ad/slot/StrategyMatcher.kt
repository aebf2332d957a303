package ad.slot

/**
 * can match strategy
 */
interface StrategyMatcher {
    /**
     * Returns true when the given parameters satisfy this matcher. Values may be null.
     */
    fun accepts(params: MutableMap<String, Any>): Boolean
}
