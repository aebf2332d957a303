/*
 * Declares Boolean checks for readiness, a level/priority/zone range, and an allowed value.
 */
package app.ad.core.callback

interface AdRangeCheck {
  fun isReady(): Boolean
  fun isInRange(level: Int, priority: Int, zone: String): Boolean
  fun isAllowed(allowed: Int): Boolean
}
