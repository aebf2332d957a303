/*
 * Holds the raw config response in adc; configs maps it through ConfigMapper into a registry,
 * recomputed on each adc change while observed.
 */
package ad.turbo.core

import ad.slot.AdConfigResponse
import ad.slot.StrategyRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import java.util.concurrent.atomic.AtomicReference

/**
 * 内部配置缓存 [StrategyRegistry]
 */
object ConfigStore {
  val cacheRef = AtomicReference<Any?>()
  val adc = MutableLiveData<AdConfigResponse?>()
  val configs: LiveData<StrategyRegistry?> =
      Transformations.map(adc, ConfigMapper)
}
