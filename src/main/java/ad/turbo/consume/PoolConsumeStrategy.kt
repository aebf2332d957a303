/*
 * Takes one item from an ad position's cache pool and shows it. getPool chooses the pool from the
 * session binder's slot configs. consumeSku marks the chosen item consumed and passes it to the
 * callback.
 */
package ad.turbo.consume

import ad.slot.SlotConfig
import ad.slot.state.AdItem
import ad.turbo.core.AdLoader
import app.ad.core.item.Credentials
import app.inventory.StrategyFactory
import app.ad.util.callback.OneArgConsumer
import app.config2.LogTags
import app.core.notify.NotifyQueue
import app.service2.log.LogWriter
import ad.turbo.core.BaseSession
import java.util.Locale

/**
 * 消费缓存池中的sku，立即展示，出队消费
 */
internal class PoolConsumeStrategy(
  ctx: Credentials, private val onConsume: OneArgConsumer<AdItem>
) : SingleSkuStrategy(ctx) {

  override fun getPool(): NotifyQueue? {
    val meta = (context as? BaseSession)?.binder
    // Needs the context to be a BaseSession with a binder; otherwise the !! throws
    // NullPointerException.
    val load: List<SlotConfig> = AdLoader.listStgs(meta!!)
    // Returning null makes run() log unknown cache pool and register nothing.
    if (load.isEmpty()) {
      LogWriter.warn(LogWriter.scoped(LogTags.tag("consume")), "$context; no cache for [${meta.adPosition}]")
      return null
    }
    // A single config uses its named registry pool. Several configs share a mixed pool keyed by
    // the position, with types mapped as below; for example, [Video, msg] becomes [video, msg].
    if (load.size == 1) {
      val cl = load[0].strategy
      if (cl.isNullOrEmpty()) {
        LogWriter.warn(
          LogWriter.scoped(LogTags.tag("consume")), "$context; invalid strategy [$load]"
        )
        return null
      }
      return StrategyFactory.registry.poolOf(cl)
    }
    // 策略类型映射为缓存池类型
    val types = load.map {
      when ((it.type ?: "").lowercase(Locale.ROOT)) {
        "plaque" -> "plaque"
        "splash" -> "splash"
        "msg" -> "msg"
        "video" -> "video"
        "plaquevideo" -> "plaque"
        else -> "unknown"
      }
    }
    return StrategyFactory.mixed.create(meta.adPosition, types)
  }

  override fun consumeSku(sku: AdItem) {
    LogWriter.info(
      LogWriter.scoped(LogTags.tag("consume:show")), "$context; will show [req: ${sku.requestId()},]"
    )
    sku.markConsumed()
    onConsume.accept(sku)
  }
}
