/*
 * Loads one ad source for a slot and hands a successful result to the cache strategy. run creates
 * the ad through the creator, keeps it in currentAd, and starts it on the main thread with
 * LoadListener as its callback. The listener either fails the load, drops a result priced below
 * its floor, or pre-stocks it into the strategy found by name and records the LOADED state. The
 * cache callback reports on items that are stocked, consumed or dropped. A timeout flag is checked
 * before each state change, so callbacks that arrive after a timeout only report and change no
 * state.
 */
package ad.load.worker

import android.os.SystemClock
import androidx.collection.arrayMapOf
import app.ad.core.item.Credentials
import ad.api.adType
import ad.api.placement
import app.ad.core.callback.AdCallback
import app.ad.core.callback.IBaseAd
import app.ad.BaseAd
import ad.turbo.consume.reasonCode
import ad.turbo.consume.reportLoss
import ad.cache.CacheCallback
import ad.cache.CacheListener
import ad.cache.FailedSkuItem
import ad.cache.SkuItem
import app.util.AtomicFlag
import app.common.TimeoutCallback
import ad.turbo.core.AdLoader
import ad.turbo.core.ZalsaRiaCore
import app.ad.report.GlobalAdStateRecord
import app.ad.report.SidStateStore
import app.config2.GatesConfig
import ad.load.strategy.WaterfallHelper
import ad.slot.AdSourceMeta
import ad.slot.AdState
import ad.slot.state.AdItem
import ad.pool.SessionManager
import app.inventory.StrategyFactory
import app.ad.report2.reportAdDrop
import app.ad.report2.reportAdInbound
import app.ad.report2.reportAdSourceRequest
import app.ad.report2.GatesReport
import app.ad.base.Timeout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

open class SimpleLoadWorker(
    private val slotId: Int,
    private val ctx: Credentials,
    private val logScope: String,
    private val creator: AdCreator
) : TimeoutCallback {

    /**
     * Casts the creator to SourceCreator on every access, so any other AdCreator makes this getter
     * throw ClassCastException.
     */
    val config: AdSourceMeta
        get() = (creator as SourceCreator).config

    fun getConfigId(): String = config.adPosition

    private val loadGate = AtomicFlag()
    open fun isRunnable(): Boolean = true
    private val logger = GatesConfig.logger(logScope)
    protected val log = logger
    private val slotIdText = slotId.toString()
    protected val currentAd = AtomicReference<IBaseAd>()
    protected val loadListener: AdCallback = LoadListener()

    /**
     * Attached to each SkuItem in preStock, and also called directly by isBelowFloor with a
     * FailedSkuItem, so onDrop handles both cache evictions and rejected loads.
     */
    private val cacheCallback: CacheListener = object : CacheCallback {
        override fun onStocked(sku: AdItem) {
            sku.report.reset()
            log.debug("$ctx$slotId]; stocked to cache. [${sku.report}]")
            recordStocked(sku)
            SidStateStore.getStats(getConfigId()).recordSuccess()
        }

        override fun onConsumed(sku: AdItem) {
            log.debug("$ctx$slotId]; consumed from cache. [${sku.report}]")
            // The settle price scales the reported status by the lerp result over 0.85–1.0. If
            // lerp yields 0.9, a status of 1000 gives 900, and toInt truncates toward zero.
            val modFactor = ZalsaRiaCore.lerp(0.85f, 1.0f)
            val endPrice = (sku.report.status * modFactor).toInt()
            val sourceAd = sku.report
            sourceAd.apply {
                if (isReady()) {
                    entire(endPrice)
                    GatesReport.trackAdEvent(sourceAd, "bidding_succ")
                    GatesConfig.logger("").print("${getAid()}]", "$endPrice, $sourceAd")
                }
            }
            // Asks for a reload after 1000 ms; this class's deferLoad only logs, so the delay
            // matters only where it is overridden.
            deferLoad(1_000L)
            (StrategyFactory.finder as SessionManager).tracker.remove(sku.id)
        }

        override fun onDrop(sku: AdItem, reason: String) {
            log.error("$ctx$slotId]; drop from cache. ($reason [${sku.report}])")
            // A drop goes through finishLoad, so it also raises the config's fail count and defers
            // by the strategy floor.
            finishLoad()
            // The loss price scales the status by the lerp result over 1.20–1.50. For example,
            // status 1000 times 1.3 gives 1300.
            val modFactor = ZalsaRiaCore.lerp(1.20f, 1.50f)
            val endPrice = (sku.report.status * modFactor).toInt()
            reportLoss(
                sku.report,
                endPrice,
                reasonCode(reason),
                "",
                reason
            )
            (StrategyFactory.finder as SessionManager).tracker.remove(sku.id)
            // Only a FailedSkuItem with code 50203, which is the kind isBelowFloor builds, turns
            // "toolow" into "toolow_floor". reportAdDrop fires only for toolow drops, while
            // default_discard is tracked for every reason.
            var errMsg = reason
            if (reason == "toolow" && sku is FailedSkuItem && sku.code == 50203) {
                errMsg = "${reason}_floor"
            }
            if (reason == "toolow") {
                reportAdDrop(sku.report, errMsg)
            }
            GatesReport.trackAdEvent(
                sku.report,
                "default_discard",
                "",
                arrayMapOf("a_reason" to errMsg)
            )
        }
    }

    /**
     * Steps run in this order: gate check, stamp config.id, runnable check, create, store, start.
     * Returning at the gate check neither finishes the load nor cancels the timeout.
     */
    suspend override fun run() {
        if (!loadGate.isOpen()) return
        config.id = slotIdText
        if (!isRunnable()) {
            log.error("$ctx$slotId]; run disabled")
            finishLoad()
            cancelTimeout()
            return
        }
        log.info("$ctx$slotId]; processing load")
        val iBaseAd = try {
            creator.create()
        } catch (cause: Exception) {
            log.error("$ctx$slotId]; ${cause.message}")
            finishLoad()
            cancelTimeout()
            return
        }
        // compareAndSet against null keeps the first ad stored, so a later run does not replace
        // it.
        currentAd.compareAndSet(null, iBaseAd)
        val listener = loadListener
        // Main.immediate calls shouldShow straight away when the caller is already on the main
        // thread, instead of re-dispatching.
        withContext(Dispatchers.Main.immediate) {
            iBaseAd.shouldShow(null, listener)
        }
    }

    private val timeoutGuard = TimeoutGuard()

    /**
     * Defaults to 15000 ms until setTimeoutMillis changes it.
     */
    private var loadTimeoutMillis: Long = 15_000L

    open fun getTimeoutMillis(): Long = loadTimeoutMillis

    /**
     * Returns green only for a ready ad whose priority reaches a positive highEcpm. With highEcpm
     * 500, priority 600 gives (true, 500) and priority 400 gives (false, 0). A missing config
     * falls back to 0, which is never green.
     */
    open fun checkGreen(iBaseAd: IBaseAd): Pair<Boolean, Int> {
        val strategyName = config.strategyName
        if (iBaseAd.isReady()) {
            val highEcpm = AdLoader.config?.findConfig(strategyName)?.highEcpm ?: 0
            return if (highEcpm > 0 && iBaseAd.getPriority() >= highEcpm) true to highEcpm else false to 0
        }
        return false to 0
    }

    open fun cancelTimeout() {
        timeoutGuard.timer.cancel()
    }

    open fun finishLoad() {
        deferLoad(WaterfallHelper.floorOf(config.strategyName))
        SidStateStore.getStats(getConfigId()).incrementFailCount()
    }

    open fun preStock(iBaseAd: IBaseAd) {
        // Uses a safe cast and falls back to an empty name, unlike the config getter.
        val strategyName = (creator as? SourceCreator)?.config?.strategyName ?: ""
        log.debug("$ctx$slotId]; loadSuccess and preStocking, strategy:$strategyName, $iBaseAd")
        val finder = StrategyFactory.finder
        val strategy = finder.find(strategyName)
        val (isGreen, gLevel) = checkGreen(iBaseAd)
        val item = SkuItem(iBaseAd, ctx, slotId.toString())
        if (isGreen) {
            item.color = AdItem.Color.GREEN
            log.debug("$ctx$slotId]; mark green [$gLevel], strategy:$strategyName, $iBaseAd")
        }
        // expiryOffset and the strategy record are set only for ready ads; other items keep
        // SkuItem's default offset.
        if (iBaseAd.isReady()) {
            item.expiryOffset = WaterfallHelper.computeRate(strategyName, iBaseAd.getPriority())
            iBaseAd.putExtra("", if (isGreen) "1" else "0")
            WaterfallHelper.recordAdStrategy(strategyName, iBaseAd)
        }
        item.setCacheCallback(cacheCallback)
        strategy.onAdd(item)
        val tracker = (finder as SessionManager).tracker
        // inactiveTime is the distance from now to expiry. For example, createdAt 10000, offset
        // 5000 and now 12000 give 3000. abs keeps it non-negative even after expiry.
        val expiresAt = item.createdAt + item.expiryOffset
        val inactiveTime = abs(SystemClock.elapsedRealtime() - expiresAt)
        tracker.track(item.key, strategy, inactiveTime)
    }

    /**
     * True when a ready ad's priority is under its count, e.g. 80 against 100. The drop path runs
     * through onDrop with code 50203, which also calls finishLoad, and the timeout is cancelled
     * here.
     */
    open fun isBelowFloor(iBaseAd: IBaseAd): Boolean {
        return if (iBaseAd.isReady() && iBaseAd.getPriority() < iBaseAd.getCount()) {
            log.error("$ctx$slotId${iBaseAd.getPriority()}] then floor [${iBaseAd.getCount()}]")
            val errorItem = FailedSkuItem(iBaseAd, ctx, slotId.toString(), 50203)
            cacheCallback.onDrop(errorItem, "toolow")
            cancelTimeout()
            true
        } else false
    }

    /**
     * Suspends until preStock has run on the main dispatcher.
     */
    open suspend fun awaitAd(iBaseAd: IBaseAd) {
        withContext(SupervisorJob() + Dispatchers.Main) {
            preStock(iBaseAd)
        }
    }

    open fun recordStocked(sku: AdItem) {
        GatesReport.trackAdEvent(sku.report, "stocked")
        sku.report.let {
            reportAdSourceRequest(
                it,
                "success",
                ""
            )
        }
        reportAdInbound(sku.report, "")
    }

    open fun deferLoad(delayMillis: Long) {
        log.info("$ctx$slotId]; not allow start new load work directly")
    }


    /**
     * Finishes and cancels the timeout before recording LOAD_FAIL with the code and message.
     * reportFail is false on the timeout path, whose handler reports load_timeout itself.
     */
    fun failLoad(code: Int, errorMsg: String, reportFail: Boolean) {
        finishLoad()
        cancelTimeout()
        if (reportFail) reportLoadFail(code, errorMsg)
        GlobalAdStateRecord.instance.putState(
            ctx.adType(),
            ctx,
            AdState.LOAD_FAIL,
            slotIdText,
            config,
            null,
            ctx.placement(),
            "(err:$code; $errorMsg)"
        )
    }

    /**
     * Everything is skipped unless the drop gate is open. When the ad's timing is absent, the drop
     * reason falls back to an empty string.
     */
    fun reportLoadFail(code: Int, errorMsg: String) {
        if (gates.dropGate.isOpen()) {
            val loadingAd = currentAd.get() as? BaseAd
            val dropReason = if (loadingAd?.timing != null) "" else null
            GatesReport.trackAdEvent(
                config,
                "default_loadfail",
                "",
                GatesReport.buildErrorParams(code, errorMsg, dropReason ?: "")
            )
            val baseAd = currentAd.get() as BaseAd
            val timing = baseAd.timing

            val args = arrayMapOf<String, Any>()
            baseAd.accepts(args)
            // Load duration is clamped at zero. For example, start 2000 and end 1500 report 0.
            args["take"] = (timing.loadEndTime - timing.loadStartTime).coerceAtLeast(0L)

            if ("fail" == "fail") {
                args["request_result"] = "fail"
                args["result_code"] = timing.errorCode.toString()
                args["result_info"] = timing.errorMessage
            } else {
                if ("".length > 0) {
                    args["drop_reason"] = ""
                }
                args["request_result"] = "fail"
                args["result_code"] = "200"
            }
            GatesReport.trackEvent("ad_source_request", "", args)
        }
    }

    open fun setTimeoutMillis(timeoutMillis: Long) {
        loadTimeoutMillis = timeoutMillis
    }

    /**
     * A single instance is created per worker and shared by every shouldShow call.
     */
    private inner class LoadListener : AdCallback {
        override fun onLoaded() {
            log.debug("$ctx$slotId]; start load. [${config}]")
            if (gates.loadGate.isOpen()) GatesReport.trackAdEvent(config, "load")
            // After a timeout, onLoaded still logs and tracks the load event but does not set
            // LOADING.
            if (isTimedOut()) return
            GlobalAdStateRecord.instance.putState(
                ctx.adType(),
                ctx,
                AdState.LOADING,
                slotIdText,
                config,
                null,
                ctx.placement()
            )
        }

        override fun onError(i: Int, errorMsg: String) {
            log.error("$ctx$slotId]; load fail. [$config] (code:$i, msg:$errorMsg)")
            // After a timeout, the handler has already called failLoad, so a late error only
            // reports. This avoids a second finishLoad and a second fail count.
            if (isTimedOut()) {
                reportLoadFail(i, errorMsg)
                return
            }
            failLoad(i, errorMsg, true)
        }

        override fun onResult(iBaseAd: IBaseAd) {
            log.debug("$ctx$slotId]; load success. [$config]")
            if (gates.stockGate.isOpen()) {
                GatesReport.trackAdEvent(iBaseAd, "default_loaded")
            }
            // A below-floor result stops here; its drop and timeout cancellation have already
            // happened inside isBelowFloor.
            if (isBelowFloor(iBaseAd)) {
                log.error("$ctx$slotId]; success flow interrupted. [$iBaseAd]")
                return
            }
            val event: CoroutineScope = ZalsaRiaCore.scope
            // Stocking runs even if the timeout fires meanwhile; only cancelTimeout and the LOADED
            // state are skipped afterwards.
            event.launch {
                awaitAd(iBaseAd)
                if (isTimedOut()) return@launch
                cancelTimeout()
                GlobalAdStateRecord.instance.putState(
                    ctx.adType(),
                    ctx,
                    AdState.LOADED,
                    slotIdText,
                    config,
                    iBaseAd,
                    ctx.placement()
                )
            }
        }

        /**
         * Shared by every callback, so each one checks the same timeout flag.
         */
        fun isTimedOut(): Boolean {
            val timedOut = timeoutGuard.timedOut.get()
            if (timedOut) {
                log.error("$ctx$slotId]; loading already timeout, ignore state flow")
            }
            return timedOut
        }
    }

    /**
     * Bundles the timeout flag, the handler and the timer that wraps it; cancelTimeout cancels
     * this timer.
     */
    private inner class TimeoutGuard {
        val timedOut = AtomicFlag()
        val onTimeout: TimeoutCallback = TimeoutHandler()
        val timer: Timeout = Timeout.TimeoutCallbackWrapper(onTimeout)
        inner class TimeoutHandler : TimeoutCallback {
            // Goes on only when the flag reports open. It then pauses the current ad, if any, and
            // fails the load with code 50202 without reportLoadFail.
            override suspend fun run() {
                if (!timedOut.isOpen()) return
                log.error("$ctx$slotId]; load timeout, ignore this source")
                val loadingAd = currentAd.get()
                loadingAd?.pause()
                GatesReport.trackAdEvent(config, "load_timeout")
                failLoad(50202, "load timeout", false)
            }
        }
    }

    /**
     * These three flags gate load, stocked and drop reporting. They are separate from the worker's
     * own loadGate field.
     */
    private class GateSet {
        val loadGate = AtomicFlag()
        val stockGate = AtomicFlag()
        val dropGate = AtomicFlag()
    }
    private val gates = GateSet()
}
