/*
 * GatesHandler that ignores setEnabled and hands out a fresh MainScope on every scope read.
 */
package app.ad.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Gates 处理器的默认空实现（No-Operation）
 * 用作 GatesLiveManager 的延迟初始化默认值。
 */
class NoOpGatesHandler : GatesHandler {
    override val scope: CoroutineScope
        get() = MainScope()

    override fun setEnabled(enabled: Boolean) {
        // 默认空实现：无操作
    }
}
