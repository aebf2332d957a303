/*
 * Limits the consume flow to the first loaded item and passes it to consumeSku, which subclasses
 * implement.
 */
package ad.turbo.consume

import ad.slot.state.AdItem
import app.ad.core.item.Credentials
import app.config2.LogTags
import app.service2.log.LogWriter

/**
 * 出队只拿一个sku
 */
internal abstract class SingleSkuStrategy(ctx: Credentials) :
    ConsumeStrategy(ctx) {

  /**
   * The list is non-empty here, because onNotify returns early when nothing is loaded.
   */
  override fun filterSkus(list: List<AdItem>): List<AdItem> =
    listOf(list.first())

  override fun discardSkus(filtered: List<AdItem>) {
    val sku: AdItem = filtered.first()
    LogWriter.debug(LogWriter.scoped(LogTags.tag("consume")), "$context; on consume sku")
    consumeSku(sku)
  }

  /**
   * 消费广告
   */
  abstract fun consumeSku(sku: AdItem)
}
