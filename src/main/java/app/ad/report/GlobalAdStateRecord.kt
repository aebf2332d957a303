package app.ad.report

import app.ad.core.AdHandle
import app.ad.core.GatesManager
import app.ad.core.callback.IBaseAd as CallbackAdState
import app.ad.core.item.Credentials
import app.ad.event.AdPositionSetting
import app.ad.event.SkuStateEvent
import app.ad.flow.EventFlow
import ad.slot.AdMeta
import ad.slot.AdResult
import ad.slot.AdSourceMeta
import ad.slot.AdState
import ad.slot.Reportable
import ad.slot.state.AdItem
import app.config2.GatesConfig
import ad.turbo.core.BaseSession
import app.service2.log.LogWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 全局广告状态记录中心，负责广告事件的组装和分发。
 *
 * ### 核心职责
 * 1. **广告事件编排** — 将 putState 事件组装为完整的 [AdResult]，通知 [GatesManager] 的消费者并广播
 * 2. **SKU 状态广播** — 推送 [AdItem] 状态变更
 * 3. **展示动作广播** — 推送 [AdPositionSetting]
 *
 * ### 事件流
 * ```
 * putState → 组装 AdResult → 通知消费者 → 广播 putStateFlow
 * ```
 *
 * 所有推送均在内部协程作用域中异步执行。
 */
class GlobalAdStateRecord {

    /**
     * The holder defers creation until instance is first read, and JVM class initialization runs
     * that creation once.
     */
    private object InstanceHolder {
        val INSTANCE = GlobalAdStateRecord()
    }

    companion object {
        val instance: GlobalAdStateRecord get() = InstanceHolder.INSTANCE
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later calls still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mutex = Mutex()

    /** 广告事件广播流 — 推送完整的 [AdResult] */
    val putStateFlow = EventFlow<AdResult>(true)

    /** SKU 状态广播流 — 推送 [AdItem] 状态变更 */
    val skuStateFlow = EventFlow<SkuStateEvent>(true)

    /** 展示动作广播流 — 推送 [AdPositionSetting] */
    val showActionFlow = EventFlow<AdPositionSetting>(true)

    /**
     * 推送广告状态事件，在协程内异步组装和分发。
     *
     * ### 事件编排
     * 1. 组装 AdResult（加载/状态标签 + 展示/上报标签 + 事件引用）
     * 2. 在互斥锁内通知 GatesManager 的所有外部消费者
     * 3. 广播到 [putStateFlow]
     *
     * @param meta          广告位元数据
     * @param ctx           广告位配置
     * @param state         广告事件状态
     * @param aid           广告标识（用于展示标签）
     * @param reportable    事件信息（[callbackState] 为空时使用）
     * @param callbackState 回调状态（优先使用）
     * @param handle        adapter 引用
     * @param desc          描述信息
     */
    fun putState(
        meta: AdMeta,
        ctx: Credentials,
        state: AdState,
        aid: String,
        reportable: Reportable?,
        callbackState: CallbackAdState?,
        handle: AdHandle?,
        desc: String = ""
    ) {
        // Returns before the result is built or delivered. Each call runs in its own coroutine on
        // Dispatchers.Default, so two calls may reach the mutex in either order.
        scope.launch {
            val result = AdResult(meta, state, desc)

            // 核心标识
            result.loadTag = (ctx as? BaseSession)?.channel ?: ""
            result.statusText = (ctx as? BaseSession)?.extraId ?: ""
            result.showTag = aid
            // 广告事件引用 — 优先使用回调状态，回退到 Reportable
            val reporter = callbackState ?: reportable
            if (reporter == null) {
                // With neither given, the result is still delivered with reporter left at its
                // default.
                LogWriter.log(GatesConfig.logger("trac"), "", "material and info can't be null at the same time", null)
            } else {
                result.reporter = reporter
            }

            if (callbackState != null) {
                // 从回调状态中提取展示/上报信息
                result.reportTag = callbackState.getTag()
                result.clickTag = callbackState.getRawType()
                result.sortIndex = callbackState.getCount()
                result.isClosed = callbackState.isReady()
            } else if (reportable != null) {
                // 否则从 AdSourceMeta 类型的 Reportable 提取
                if (reportable is AdSourceMeta) {
                    result.reportTag = reportable.displayName
                    result.clickTag = reportable.getType()
                    // toInt keeps only the low 32 bits of the Long.
                    result.sortIndex = reportable.timestamp.toInt()
                    result.isClosed = reportable.sent
                }
            }
            // 透传 adapter 引用和回调状态
            result.adSource = handle
            result.bidInfo = callbackState

            // 在互斥锁内通知消费者并广播
            mutex.withLock {
                // Notify external consumers (GatesManager listeners)
                try {
                    // The inner catch lets the remaining consumers run after one throws. The outer
                    // catch covers a failure while iterating the list, and the emit still follows.
                    for (consumer in GatesManager.getInstance().consumers) {
                        try {
                            consumer.accept(result)
                        } catch (e: Exception) {
                            GatesConfig.logger("trac").error("single", "notify global callback error", e)
                        }
                    }
                } catch (e: Exception) {
                    GatesConfig.logger("trac").error("all", "notify global callback error", e)
                }
                // Emitting under the same lock gives flow subscribers the same order in which
                // consumers saw results.
                putStateFlow.emit(result)
            }
        }
    }

    /**
     * 推送 SKU 状态变更（协程内异步）
     *
     * @param sku   广告资源
     * @param state 新状态
     */
    fun pushSkuState(sku: AdItem, state: AdItem.State) {
        // Asynchronous, with no ordering against putState or pushShowAction.
        scope.launch {
            skuStateFlow.emit(SkuStateEvent(sku, state))
        }
    }

    /**
     * 推送广告位展示动作（协程内异步）
     *
     * @param showAction 展示动作对应的广告位
     */
    fun pushShowAction(showAction: AdPositionSetting) {
        scope.launch {
            showActionFlow.emit(showAction)
        }
    }
}
