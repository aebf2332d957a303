package app.callback

import app.ad.util.callback.OneArgConsumer
import app.event.EventManager
import com.mc.gates.manager.ApiActivityMonitor

/**
 * SDK 启用回调
 *
 * 包装外部的 [OneArgConsumer]，回调之后同步刷新 SDK 内部的启用开关：
 * - [EventManager.initialized] ：事件模块的启用状态
 * - [ApiActivityMonitor.debugEnabled] ：Activity 监控的开关
 */
class EnableCallback(
  private val callback: OneArgConsumer<Boolean>?
) : OneArgConsumer<Boolean?> {

  /**
   * 应用启用开关，null 视为未启用
   */
  private fun applyEnabled(b: Boolean?) {
    // A null value is treated as disabled.
    val enabled = b ?: false

    // 1. 先回调给调用方，让调用方能感知到启用结果
    callback?.accept(enabled)

    // 2. 同步更新事件模块启用状态
    EventManager.getInstance().initialized = enabled

    // 3. 同步更新 Activity 监控的开关
    ApiActivityMonitor.instance.debugEnabled = enabled
  }

  override fun accept(o: Boolean?) {
    applyEnabled(o)
  }
}
