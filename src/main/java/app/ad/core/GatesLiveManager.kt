/*
 * Holds the ad-enabled flag and publishes it as a StateFlow and a LiveData. setEnabled and scope
 * are forwarded to the GatesHandler that create() supplies, a NoOpGatesHandler. Only updateEnabled
 * changes the flag; enabledLiveData and observeEnabled both read pendingState.
 */
package app.ad.core

import androidx.lifecycle.MutableLiveData
import ad.slot.AdConfigProvider
import app.ad.util.callback.OneArgConsumer
import ad.slot.DefaultAdConfigProvider
import app.lazy.LazyValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 广告启用状态管理器，具体处理委托给延迟创建的 GatesHandler
 */
class GatesLiveManager private constructor(): LazyValue<GatesHandler>(), GatesHandler {
    private var listener: OneArgConsumer<Boolean>? = null

    var delayMillis: Long = 0

    private var strategy: AdConfigProvider = DefaultAdConfigProvider()

    private val enabledState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val pendingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts true while both flows start false, so they disagree until updateEnabled runs.
     */
    var enabled: Boolean = true
        private set
    private var retryCount = 1
    var maxRetries = 1
        private set
    private var retryDelayMillis: Long = 1000
    private var errorMessage: String? = ""
    var appKey: String? = "YOUR_APP_KEY"

    private val eventFlow: MutableStateFlow<Any> = MutableStateFlow(Unit)

    /**
     * 使用 by lazy 创建 MutableLiveData，并订阅 pendingState，变化时写入 LiveData
     */
    val enabledLiveData: MutableLiveData<Boolean> by lazy {
        // Reads false until the collector below starts; StateFlow then delivers its current value
        // first.
        val liveData = MutableLiveData(false)
        // 订阅 pendingState 并把变化写入 LiveData，异常被忽略
        scope.launch {
            // runCatching swallows any collector failure, after which the LiveData simply stops
            // updating.
            runCatching {
                pendingState.collect { isEnabled: Boolean ->
                    liveData.value = isEnabled
                }
            }
        }
        liveData
    }

    /**
     * With NoOpGatesHandler this does nothing; only updateEnabled changes enabled and the flows.
     */
    override fun setEnabled(enabled: Boolean) {
        get().setEnabled(enabled)
    }

    override fun create(): GatesHandler {
        return NoOpGatesHandler()
    }

    companion object {
        @get:JvmName("instance")
        val instance: GatesLiveManager by lazy { GatesLiveManager() }

        @JvmStatic
        fun getInstance(): GatesLiveManager = instance

    }

    /**
     * NoOpGatesHandler returns a new MainScope on each read, so this is not one shared scope.
     */
    override val scope: CoroutineScope
        get() = get().scope

    /**
     * Flow 方式：订阅 pendingState 的变化
     *
     * 与 enabledLiveData 共用同一数据源。
     */
    fun observeEnabled(): Flow<Boolean> {
        return pendingState
    }

    /**
     * 更新启用状态并通知监听者
     */
    fun updateEnabled(f: Boolean) {
        enabled = f
        listener?.accept(f)
        // StateFlow ignores writes equal to its current value, so repeating f re-notifies the
        // listener but not flow or LiveData observers.
        enabledState.value = f
        // Observers (enabledLiveData, observeEnabled) read pendingState.
        pendingState.value = f
    }
}
