/*
 * Republishes each new strategy registry from ConfigStore to GatesManager's state LiveData, with
 * code 0, an empty message, and null passed through.
 */
package ad.turbo.core

import app.ad.core.GatesManager
import ad.slot.StrategyRegistry
import app.ad.util.callback.LiveDataResponse
import androidx.lifecycle.Observer

/**
 * [ConfigStore.configs] 的观察者
 */
class ConfigObserver : Observer<Any?> {
  override fun onChanged(x: Any?) {
    val registry = x as StrategyRegistry?
    // 将最新配置发布到状态 LiveData
    GatesManager.getInstance().stateLiveData.value =
        LiveDataResponse(0, "", registry)
  }
}
