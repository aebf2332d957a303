package app.ad.core

import kotlinx.coroutines.CoroutineScope

/**
 * Gates 处理器接口
 */
interface GatesHandler {

    /**
     * 设置广告启用状态（内部由 GatesLiveManager.setEnabled 委托调用）
     */
    fun setEnabled(enabled: Boolean)

    /** 协程作用域 */
    val scope: CoroutineScope
}
