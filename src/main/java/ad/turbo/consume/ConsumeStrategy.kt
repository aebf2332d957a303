/*
 * Base for strategies that listen on a notify queue. When notified, it loads items, lets the
 * subclass pick some, and calls accept on the queue for each pick. It then hands the picks to the
 * subclass inside a coroutine on the core scope. run() must be called first, because it stores the
 * pool and registers this listener.
 */
package ad.turbo.consume

import ad.slot.state.AdItem
import ad.turbo.core.ZalsaRiaCore
import app.ad.core.item.Credentials
import app.util.AtomicFlag
import app.config2.LogTags
import app.core.notify.Listener
import app.core.notify.NotifyQueue
import app.service2.log.LogWriter
import kotlinx.coroutines.launch

/**
 * 广告出队后处理策略，包括一次过滤、展示的逻辑
 */
internal abstract class ConsumeStrategy(ctx: Credentials) : StrategyBase(ctx),
  Listener {

  /**
   * Set when run() registers and cleared by the coroutine that onNotify launches, so repeated
   * run() calls register only once until then.
   */
  val gate = AtomicFlag()
  lateinit var cachePool: NotifyQueue

  abstract fun getPool(): NotifyQueue?

  fun run() {
    getPool()?.let {
      cachePool = it
      if (gate.tryAcquire()) {
        it.register(this)
      }
    }
        ?: LogWriter.warn(
          LogWriter.scoped(LogTags.tag("consume")), "$context; unknown cache pool"
        )
  }

  /**
   * Returns false when nothing loads, which leaves the gate held. Errors in loading, filtering or
   * accept are logged instead of thrown.
   */
  override fun onNotify(o: Any?): Boolean {
    val q = o as NotifyQueue
    val listed: List<AdItem> = try {
      loadSkus(q)
    } catch (e: Exception) {
      LogTags.tag("consume").sub("").error("$context; prepare list error", e)
      emptyList()
    }
    if (listed.isEmpty()) {
      LogWriter.warn(
        LogTags.tag("consume").sub(""),
        "$context; notify ready but source is empty??"
      )
      return false
    }
    val filtered: List<AdItem> = try {
      filterSkus(listed)
    } catch (e: Exception) {
      LogTags.tag("consume").sub("").error("$context; filter list error", e)
      emptyList()
    }
    try {
      for (sku in filtered) q.accept(sku)
    } catch (e: Exception) {
      LogTags.tag("consume").sub("")
          .error("$context; remove sku from filtered list error", e)
    }
    // 丢弃或展示
    ZalsaRiaCore.scope.launch {
      // The gate is released inside the coroutine, so a new run() may register while discardSkus
      // is still working.
      gate.release()
      discardSkus(filtered)
    }
    return true
  }

  /** Stops waiting on the pool; a notification after this consumes nothing. */
  fun cancel() {
    if (::cachePool.isInitialized) cachePool.unregister(this)
  }

  open fun loadSkus(q: NotifyQueue): List<AdItem> = q.pendingItems()

  abstract fun filterSkus(list: List<AdItem>): List<AdItem>

  abstract fun discardSkus(filtered: List<AdItem>)
}
