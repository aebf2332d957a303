/*
 * Joins AdRangeCheck and Reportable with read-only ad properties and the reset, destroy and pause
 * calls. shouldShow and show both answer with a Boolean; show takes an AdMeta, Sentinel,
 * ActivityProvider and AdClosable.
 */
package app.ad.core.callback

import ad.slot.AdMeta
import ad.slot.Reportable
import app.activity.ActivityProvider
import app.ad.util.callback.Sentinel

interface AdState : AdRangeCheck, Reportable {
  val type: String
  val status: Int
  val extras: Pair<String, String?>?
  val aid: String
  val rawType: String
  val tag: String
  val count: Int
  val priority: Int

  fun reset()
  fun destroy()
  fun pause()

  fun shouldShow(sentinel: Sentinel, callback: AdCallback): Boolean
  fun show(
      ad: AdMeta,
      sentinel: Sentinel,
      activity: ActivityProvider,
      closable: AdClosable
  ): Boolean
}
