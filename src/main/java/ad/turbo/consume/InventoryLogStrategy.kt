/*
 * Reports a cache pool's state as an if_cache_ad event. This happens when the pool notifies this
 * listener, or when run() finds the pool for the session's ad position and logs it on the Default
 * dispatcher. The event map combines the fields a StrategyMatcher pool adds, the location and the
 * extras.
 */
package ad.turbo.consume

import ad.slot.AdMeta
import ad.slot.StrategyMatcher
import ad.turbo.core.ZalsaRiaCore
import androidx.collection.ArrayMap
import app.ad.core.item.Credentials
import app.ad.report2.GatesReport
import app.inventory.StrategyFactory
import app.config2.LogTags
import app.core.notify.Listener
import app.core.notify.NotifyQueue
import app.service2.log.LogWriter
import ad.turbo.core.BaseSession
import ad.turbo.core.ConfigStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * 库存日志监听
 */
internal class InventoryLogStrategy(
  ctx: Credentials, private val placement: AdMeta?,
  private val extras: Map<String, Any>
) : StrategyBase(ctx), Listener, Runnable {

  override fun onNotify(o: Any?): Boolean {
    val q = o as NotifyQueue
    logInventory(q)
    return true
  }

  fun logInventory(q: NotifyQueue): Boolean {
    val m = ArrayMap<String, Any>()
    // Only StrategyMatcher pools add their fields. Extras are put last, so an extras key such as
    // location overwrites earlier values.
    if (q is StrategyMatcher) q.accepts(m)
    // The constructor's placement is used before the session binder; with neither, the location is
    // unknown.
    val meta = placement ?: (context as? BaseSession)?.binder
    val location = meta?.adPosition ?: "unknown"
    m["location"] = location
    if (extras.isNotEmpty()) m.putAll(extras)
    GatesReport.trackEvent("if_cache_ad", "ad", m)
    return true
  }

  override fun run() {
    val meta = (context as? BaseSession)?.binder
    val adPosition = meta?.adPosition ?: ""
    // A missing config, an unmatched position or a null strategy name all end in the warning, and
    // no event is sent.
    val cfg = ConfigStore.configs.value
    val cl =
      cfg?.findStrategyByPosition(adPosition)?.strategy
    if (cl == null) {
      LogWriter.warn(
        LogWriter.scoped(LogTags.tag("consume:log")), "$context; no cache for [$adPosition]"
      )
      return
    }
    val pool: NotifyQueue = StrategyFactory.registry.poolOf(cl)
    ZalsaRiaCore.scope.launch(Dispatchers.Default) {
      logInventory(pool)
    }
  }
}
