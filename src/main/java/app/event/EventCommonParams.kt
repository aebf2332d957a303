/*
 * Process-wide singleton, created lazily on the first getInstance call, that holds shared event
 * state: the string parameters EventManager merges into every event, the EventListener callbacks
 * it notifies synchronously, a session flow and the home-show config.
 */
package app.event

import androidx.collection.ArrayMap
import app.event.config.HomeShowConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * 事件模块常用属性基础类
 */
class EventCommonParams private constructor() {

    companion object {
        private val sInstance: EventCommonParams by lazy {
            EventCommonParams()
        }

        fun getInstance(): EventCommonParams {
            return sInstance;
        }
    }

    /**
     * 事件用到的各种公共参数
     */
    val commonParams: MutableMap<String, String> = ArrayMap()

    /**
     * Starts as an empty flow, which completes without emitting until it is replaced.
     */
    var sessionFlow: Flow<String> = emptyFlow()

    /**
     * 存储所有事件回调
     */
    val listeners = ArrayList<EventListener>()

    val homeShowConfig = HomeShowConfig()

    /**
     * Returns this so calls chain, as in putCommonParam("a","1").putCommonParam("b","2"); an
     * existing key is overwritten.
     */
    fun putCommonParam(key: String, value: String): EventCommonParams {
        commonParams[key] = value
        return this
    }
}
