/*
 * Drives one ad show for a position: show() passes an interrupt check, records sequence ids and a
 * timer, installs a ShowPreparer as the show callback and hands the request to an
 * AdConsumerHolder. When an ad handle and container reach the ShowPreparer, it uses the host
 * lifecycle to show now, discard the ad, or defer through DeferredPrepareShow. Every state change
 * goes through updateState into the AdStateDelegate, whose LiveData backs the public state, while
 * ShowStateCallback mirrors ad states into reports and the global record. SessionState is the
 * mutable store shared by these paths. attach must run before show, because most paths dereference
 * credentials with !!.
 */
package ad.session.show

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.mc.gates.ad_turbo.helper.MaterialLifecycleObserver
import com.mc.gates.ad_turbo.helper.OnResumeRunObserver
import app.ad.event.AdPositionSetting
import ad.turbo.core.BaseSession
import ad.turbo.core.SchedulerDispatchers
import ad.base.interrupt.control.InterruptCtl
import app.ad.report.AdShowCounter
import app.ad.report.GlobalAdStateRecord
import ad.config.AdCfgRepository
import ad.report.AdReport
import app.ad.base.AdStateDispatcher
import ad.session.show.consume.AdConsumerHolder
import app.ad.session.AdStateDelegate
import app.inventory.StrategyFactory
import app.ad.timer.ElapsedTimer
import app.config2.LogTags
import context.AppContext
import core.AdRuntime
import core.AdSession
import app.activity.ActivityProvider
import app.ad.core.item.Credentials
import app.ad.core.AdHandle
import core.slot.AdError
import ad.slot.AdMeta
import ad.slot.AdState
import ad.slot.state.AdItem
import app.service2.log.LogWriter
import app.util.AtomicFlag
import app.ad.util.callback.TwoArgConsumer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class AdSessionImpl(
    val  adMeta: AdMeta
): AdSession {
    /**
     * Receives the ad handle and its container once consumption delivers them, and decides when
     * performShow runs. show() creates one on its first call and stores it as
     * sessionState.showCallback, so reshows go through the same instance and stateCallback.
     */
    inner class ShowPreparer : TwoArgConsumer<AdHandle, ActivityProvider> {
        /**
         * Forwards each ad state change to the session state machine and to reporting, but ignores
         * every event until accept has set ad.
         */
        inner class ShowStateCallback : AdStateDispatcher() {
            var ad: AdHandle? = null
            override fun onStateChanged(state: AdState, err: Int, errMsg: String) {
                val ad = ad?: return
                logger.debug("${credentials!!}; adState:$state $err,$errMsg")
                updateState(state)
                val adMeta=  adMeta
                val eParams: MutableMap<String, Any> = ArrayMap()
                // Sequence ids go on every lifecycle event, so u_seq and p_seq match the
                // perform_show and prepare_show reports of the same session.
                sessionState.addSeqParams(eParams)
                // Error info is attached when either part is present; for example, err 0 with a
                // non-empty message is still reported.
                if (err != 0 || errMsg.isNotEmpty()) {
                    AdReport.putErrorInfo(err, errMsg, eParams)
                }
                AdReport.trackAdLifecycleEvent(ad, state, adMeta, eParams)
                // Only negative state codes carry a reason; for example, a failure with err 3 and
                // message "net" yields "(err:3, net)", and every other state gets an empty string.
                val reason =
                    if (state.code < 0) "(err:$err, $errMsg)" else ""

                GlobalAdStateRecord.instance.putState(
                    adMeta,
                    credentials!!,
                    state,
                    ad.aid,
                    null,
                    ad,
                    this@AdSessionImpl,
                    reason
                )
            }
        }

        val stateCallback = ShowStateCallback()

        /**
         * Starts the ad show, then rebinds lifecycle tracking, so each call leaves at most one
         * MaterialLifecycleObserver registered through this path.
         */
        fun performShow(
            adState: AdHandle,
            container: ActivityProvider,
            lifecycleOwner: LifecycleOwner?
        ) {
            logger.debug("${credentials!!}; prepare show [$adState]")
            adState.show(adMeta, null, container, stateCallback)
            // This runs before the new observer is added, so the stored cleanup removes only the
            // earlier registration.
            sessionState.lifecycleCleanup?.run()
            if (lifecycleOwner != null) {
                val lifeStObserver = MaterialLifecycleObserver(adState)
                val lifecycle = lifecycleOwner.lifecycle
                lifecycle.addObserver(lifeStObserver)
                sessionState.lifecycleCleanup = ObserverRemover(lifecycle, lifeStObserver, this@AdSessionImpl)
            }
        }

        /**
         * Unregisters its observer, and clears the session's cleanup slot only while the slot
         * still points at this remover, so a stale remover cannot wipe a newer registration.
         */
        inner class ObserverRemover(private  val  lifecycle: Lifecycle,private  val  observer: MaterialLifecycleObserver, private  val host: AdSessionImpl) :Runnable{
            override fun run() {
                lifecycle.removeObserver(observer)
                if (host.sessionState.lifecycleCleanup == this) {
                    host.sessionState.lifecycleCleanup = null
                }
            }
        }

        /**
         * Takes the lifecycle owner from adMeta first, otherwise from the container's activity
         * when that activity is a LifecycleOwner. With neither, the show proceeds unbound.
         */
        override fun accept(adState: AdHandle, container: ActivityProvider) {
            stateCallback.ad = adState

            var peekLifecycle: LifecycleOwner? = this@AdSessionImpl.adMeta.lifecycleOwner
            if (peekLifecycle != null) {
                logger.info("${credentials!!}; peek lifecycle, from meta")
            } else {
                logger.info("${credentials!!}; peek lifecycle, from container")
                val temp = container.activity
                peekLifecycle = temp as? LifecycleOwner
            }
            if (peekLifecycle == null) {
                logger.warn("${credentials!!}; lifecycle is null, not bind")
            }
            // Elapsed value from the timer started in show(), or 0 when no timer exists.
            val timeCost = sessionState.showInfo?.stop()?:0
            val  adMeta=  adMeta
            val eParams: MutableMap<String, Any> = arrayMapOf(
                "time_cost" to timeCost.toString(),
                "activity_state" to AdReport.lifecycleState(peekLifecycle)
            )
            sessionState.addSeqParams(eParams)
            AdReport.trackAdEvent(adState, "prepare_show", adMeta.adPosition, eParams)

            // RESUMED shows immediately, and DESTROYED discards the ad and fails. Any other state,
            // such as CREATED or STARTED, defers the show to an observer.
            if (peekLifecycle != null) {
                val lifeState = peekLifecycle.lifecycle.currentState
                if (lifeState.isAtLeast(Lifecycle.State.RESUMED)) {
                    performShow(adState, container, peekLifecycle)
                } else if (lifeState == Lifecycle.State.DESTROYED) {
                    logger.warn("${credentials!!}, ignore show on a destroyed container, [$adState]")
                    // Errors from destroy are swallowed, so the timeout cancel and the SHOW_FAIL
                    // update below still run.
                    try {
                        adState.destroy()
                    } catch (e: Exception) {
                        // ignored
                    }
                    // Stops the pending timeout job for a show that has already failed here.
                    cancelTimeout()
                    updateState(AdState.SHOW_FAIL)
                } else {
                    logger.info("${credentials!!}, waiting container life, [$adState]")
                    // The observer carries a DeferredPrepareShow that later calls performShow with
                    // the same handle, container and owner.
                    peekLifecycle.lifecycle.addObserver(
                        OnResumeRunObserver(
                            true,
                            DeferredPrepareShow(this,adState, container, peekLifecycle)
                        )
                    )
                }
            } else {
                performShow(adState, container, null)
            }
        }
    }

    /**
     * Per-session store shared by show(), ShowPreparer and the timeout job. Only eventLogger is
     * atomic; the other fields are plain vars.
     */
    class SessionState {
        val eventLogger: AtomicFlag = AtomicFlag(false)
        var showInfo: ElapsedTimer? = null
        var seqIds: Pair<Int, Int>? = null
        var showingAd: AdHandle? = null
        var showCallback: TwoArgConsumer<AdHandle, ActivityProvider>? = null
        var pendingCleanup: Runnable? = null
        var lifecycleCleanup: Runnable? = null

        /**
         * Writes u_seq and p_seq from seqIds, with 0 for any value not yet recorded. For example,
         * seqIds (4, 2) gives "4" and "2". A null argument gets a fresh map, and the filled map is
         * returned.
         */
        fun addSeqParams(map0: MutableMap<String, Any>?): MutableMap<String, Any> {
            val map = map0 ?: ArrayMap()
            map["u_seq"] = (seqIds?.first ?: 0).toString()
            map["p_seq"] = (seqIds?.second ?: 0).toString()
            return map
        }
    }

    /**
     * Stays empty until attach stores credentials.
     */
    override val adId: String
        get() = credentials?.secret ?: ""

    private var credentials: Credentials? = null

    private val  scope = SupervisorJob()
    private val parentScope = SchedulerDispatchers.instance.newScope()
    private val  logger = LogWriter.createLogger(LogTags.tagFor("asess"))
    private val  sessionState = SessionState()
    private val stateMachine = AdStateDelegate(StateShownListener(this), StateFinishedListener(this))
    override val state: LiveData<AdState>
        get() = stateMachine.stateLiveData
    private var childType: String =""


    /**
     * A showing ad's priority wins. Otherwise a session at LOADED or later reports the next queued
     * item's priority: 0 for an empty queue, and -1 when peek throws or the item has no report.
     * Below LOADED the result is -1.
     */
    override val priority: Int
        get() = run {
            sessionState.showingAd?.let { return@run it.priority }
            if (stateMachine.stateFlow.value.isAtLeast(AdState.LOADED)) {
                //  未显示，但可显示，那么返回该按钮下一个将会显示的Ad的优先级
                val queue = StrategyFactory.queues.queueFor2(adMeta.adPosition, childType)
                val ret = if (queue.isEmpty2()) {
                    0
                } else {
                    var ad: AdItem? = null
                    try {
                        ad = queue.peek()
                    } catch (e: Exception) {
                        //  no data
                    }
                    ad?.report?.priority ?: -1
                }

                return@run ret
            }

            sessionState.showingAd?.let { return@run it.priority }
            return@run -1
        }

    /**
     * Holds at most one timeout job; startTimeout sets it only through compareAndSet.
     */
    private val  timeoutJob: AtomicReference<Job> = AtomicReference<Job>()

    fun updateState(newState: AdState, err: AdError = AdError.EMPTY) {
        stateMachine.update(newState, err)
    }

    /**
     * Does nothing when no timeout has been started.
     */
    fun cancelTimeout() {
         timeoutJob.get()?.cancel()
    }

    /**
     * Throws if attach has not run or if the credentials are not a BaseSession.
     */
    fun getCurrentAdUnit(): BaseSession {
        return credentials!! as BaseSession
    }

    /**
     * Returns false when the interrupt controller rejects the show, which also sets SHOW_FAIL. It
     * also returns false on a repeat call while no ad is showing. It returns true when the first
     * call starts consumption, or when a repeat call replays the showing ad to the stored
     * callback.
     */
    fun show(container: ActivityProvider): Boolean {
        val interrupt = InterruptCtl.current().check(getCurrentAdUnit())
        if (!interrupt.success) {
            logger.warn("${credentials!!}; reject show by interrupt clt; ${interrupt.msg}")
            updateState(AdState.SHOW_FAIL)
            AdReport.trackAdStep(
                AppContext.toAdMeta(credentials!!),
                "show_interrupt",
                "",
                arrayMapOf(
                    "a_reason" to "",
                    "app_reason" to interrupt.msg
                )
            )
            return false
        }

        // only the first call performs the show, later calls reuse the showing ad
        if (!sessionState.eventLogger.trySet()) {
            sessionState.showingAd?.let { toShow ->
                logger.debug("${credentials!!}; reshowing [$adMeta, $toShow]")
                sessionState.showCallback?.accept(toShow, container)
                return true
            }
            return false
        }
        logger.info("${credentials!!}; perform show [$adMeta]")

        GlobalAdStateRecord.instance.pushShowAction(AdPositionSetting(1).apply { position = adMeta.adPosition })
        sessionState.showInfo = ElapsedTimer()
        // This show's sequence ids are fixed here and reused by every later report of the session.
        sessionState.seqIds = AdShowCounter.instance.recordShow(adMeta.extMeta.adPosition)
        // The cache flag is "1" for any positive count; for example, 2 gives "1" and 0 gives "0".
        val  cacheCount = AdCfgRepository.cacheCount(adMeta.adPosition)
        AdReport.trackAdStep(adMeta, "perform_show",
            extParams = sessionState.addSeqParams(arrayMapOf("cache" to if (cacheCount > 0) "1" else "0")))

        sessionState.showCallback = ShowPreparer()


        logger.debug("${credentials!!}; request consume show [$adMeta]")
        // Consumption starts at once, and the holder is then kept, wrapped in ConsumeTask, as
        // pendingCleanup.
        val ctl = AdConsumerHolder(credentials!!, childType, ContainerReadyListener(this, container))
        ctl.run()
        sessionState.pendingCleanup = ConsumeTask(ctl)
        return true
    }

    /**
     * Launches a single delayed check per session. After adMeta.timeoutMillis, a resettable state
     * is left alone; otherwise a state at or past SHOWING becomes SHOW_FAIL and an earlier state
     * becomes LOAD_FAIL. If two callers pass the null check together, the compareAndSet keeps the
     * first job and the other caller cancels its own.
     */
    fun startTimeout() {
        if (timeoutJob.get() != null) {
            return
        }
        val temp = parentScope.launch {
            delay(adMeta.timeoutMillis)
            val latest = stateMachine.stateLiveData.value!!
            if (latest.isResettable) {
                return@launch
            }
            logger.warn("${credentials!!}, timeout")
            // show_timeout is reported only when show() has run and no ad handle has yet reached
            // the ShowPreparer.
            if (sessionState.eventLogger.get()) {
                val preparer = sessionState.showCallback as? ShowPreparer
                if (preparer?.stateCallback?.ad == null) {
                    val eParams: MutableMap<String, Any> = ArrayMap()
                    sessionState.addSeqParams(eParams)
                    AdReport.trackAdStep(adMeta, "show_timeout", extParams = eParams)
                }
            }

            if (latest.isAtLeast(AdState.SHOWING)) {
                updateState(AdState.SHOW_FAIL)
            } else {
                updateState(AdState.LOAD_FAIL)
            }
        }
        if (!timeoutJob.compareAndSet(null, temp)) {
            temp.cancel()
        }
    }

    /**
     * Stores the credentials and copies the resulting adId into adMeta.sid; this must happen
     * before show().
     */
    fun attach(ctx: Credentials) {
        this.credentials = ctx
         adMeta.sid= adId

        if (AdRuntime.instance.maxRetries == 0) {
            logger.info("$ctx, prevent state reentrant")
        }
    }

    /**
     * Adds the showing ad's aid once one is set.
     */
    override fun toString(): String {
        sessionState.showingAd?.run {
            return "[s:${adId}], [aid:${aid}]"
        }
        return "[s:${adId}]"
    }
}
