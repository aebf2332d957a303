/*
 * Process-wide holder of ad settings, obtained through getInstance(): state LiveData, plaque name,
 * AdMeta transformers, AdResult consumers, timeout and library registry. Consumers start with an
 * AdResultLogger, and triggerReport flushes EventManager immediately.
 */
package app.ad.core

import androidx.lifecycle.MutableLiveData
import ad.slot.AdMeta
import ad.slot.AdResult
import ad.slot.StrategyRegistry
import app.ad.util.callback.LiveDataResponse
import app.ad.util.callback.OneArgConsumer
import app.ad.util.callback.Result
import app.ad.util.callback.Transformer
import app.event.EventManager

/**
 * 广告管理器
 */
class GatesManager private constructor() {
    val stateLiveData: MutableLiveData<LiveDataResponse<StrategyRegistry>> = MutableLiveData()
    var plaqueName: String? = "lottery_plaque"

    val listeners: MutableList<Transformer<AdMeta, Result?>> = ArrayList()
    /**
     * Assigning a new list drops the default AdResultLogger; addConsumer appends instead.
     */
    var consumers: MutableList<OneArgConsumer<AdResult>> = mutableListOf(AdResultLogger())
    /**
     * In milliseconds, so the default 30000 is 30 seconds.
     */
    var timeoutMillis: Long = 30000
    val context: MutableLiveData<*> = MutableLiveData<Any>()
    var enabled: Boolean = true
    var tag: String? = ""
    /** Debug mode: the engine prints the registered libraries when it starts. */
    var debug: Boolean = false
    val libRegistry = LibRegistry()

    /**
     * Returns this so calls chain, e.g. getInstance().addConsumer(a).addConsumer(b) adds both
     * after the logger.
     */
    fun addConsumer(consumer: OneArgConsumer<AdResult>): GatesManager {
        consumers.add(consumer)
        return this
    }

    companion object {
        @get:JvmName("instanceValue")
        private val instance: GatesManager by lazy { GatesManager() }

        @JvmStatic
        fun getInstance(): GatesManager{
            return instance
        }

        /**
         * Sends the events collected so far now, e.g. after the user group changed.
         */
        @JvmStatic
        fun triggerReport() {
            EventManager.getInstance().flush()
        }
    }
}
