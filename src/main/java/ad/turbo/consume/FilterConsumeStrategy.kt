/*
 * Handles a given pool's expired items. On notification it reads every item via snapshot, keeps
 * only those whose isExpired returns true, and logs and drops each one with the reason timeout.
 */
package ad.turbo.consume

import ad.slot.state.AdItem
import app.ad.core.item.Credentials
import app.config2.LogTags
import app.core.notify.NotifyQueue
import app.service2.log.LogWriter

/**
 * 消费过滤出局的sku
 */
internal class FilterConsumeStrategy(
  ctx: Credentials, private val pool: NotifyQueue
) : ConsumeStrategy(ctx) {

  override fun getPool(): NotifyQueue = pool

  /**
   * Reads snapshot() (every item) instead of the base pendingItems().
   */
  override fun loadSkus(q: NotifyQueue): List<AdItem> = q.snapshot()

  override fun filterSkus(list: List<AdItem>): List<AdItem> {
    val r = mutableListOf<AdItem>()
    for (sku in list) {
      // Snapshot order is kept. When no item is expired, discardSkus still runs but does nothing.
      if (sku.isExpired()) r.add(sku)
    }
    return r
  }

  override fun discardSkus(filtered: List<AdItem>) {
    for (sku in filtered) {
      LogWriter.warn(
        LogWriter.scoped(LogTags.tag("consume:discard")),
        "$context; discard, from:${sku.requestId()}, [${sku.id}], [${sku.slot?.key}]"
      )
      sku.drop("timeout")
    }
  }
}
