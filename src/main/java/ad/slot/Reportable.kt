/*
 * Adds putExtra to StrategyMatcher so report objects can carry extra key-value pairs.
 */
package ad.slot

interface Reportable : StrategyMatcher {
    fun putExtra(key: String, value: String)
}
