/*
 * Counts the items cached for an ad position. It looks up the position's strategies in the current
 * config. A single strategy selects the registry pool by its name, while several strategies build
 * a mixed pool from their mapped types. The pool's size is returned wrapped in a Result.
 */
package ad.turbo.consume

import ad.turbo.core.ConfigStore
import app.inventory.StrategyFactory
import app.ad.util.callback.Transformer
import app.core.notify.NotifyQueue
import java.util.Locale

/**
 * 计算缓存数量
 */
internal class CacheCounter : Transformer<Any?, Any?> {

  /**
   * A null position counts as zero. A missing config, an empty strategy list or a nameless single
   * strategy returns a failure instead of throwing.
   */
  fun countCache(s: String?): Result<Int> {
    if (s == null) {
      return Result.success(0)
    }
    val config = ConfigStore.configs.value
        ?: return Result.failure(
          IllegalStateException(
            "getCacheCount error, adCfg is null, [pos:${s}]"
          )
        )
    val list = config.findStrategiesForPosition(s)
    if (list.isNullOrEmpty()) {
      return Result.failure(
        IllegalStateException("getCacheCount error, strategy is null, [pos:${s}]")
      )
    }
    val cacheStrategy: NotifyQueue
    if (list.size == 1) {
      val first = list.firstOrNull() ?: return Result.failure(
        IllegalStateException("getCacheCount error, strategy is null, [pos:${s}]")
      )
      val ts = first.name ?: return Result.failure(
        IllegalStateException("getCacheCount error, strategyName is null, [pos:${s}]")
      )
      cacheStrategy = StrategyFactory.registry.poolOf(ts)
    } else {
      // 策略类型映射为缓存池类型
      val types = list.map {
        // Types are matched case-insensitively, plaquevideo folds into plaque, and null or
        // unrecognized types become unknown; for example, [Splash, PlaqueVideo] becomes [splash,
        // plaque].
        when ((it.type ?: "").lowercase(Locale.ROOT)) {
          "plaque" -> "plaque"
          "splash" -> "splash"
          "msg" -> "msg"
          "video" -> "video"
          "plaquevideo" -> "plaque"
          else -> "unknown"
        }
      }
      cacheStrategy = StrategyFactory.mixed.create(s, types)
    }
    return Result.success(cacheStrategy.size())
  }

  /**
   * The input is cast to String?, so a non-string input throws ClassCastException, and the Result
   * is returned without unwrapping.
   */
  override fun apply(o: Any?): Any? = countCache(o as String?)
}
