/*
 * Tracks one ad placement from load to show. It holds the credentials, a coroutine scope,
 * SessionState bookkeeping and an AdStateDelegate that publishes the current AdState. ShowCallback
 * takes the loaded ad and an activity provider and reports prepare_show. It then shows at once,
 * waits for the container to resume, or fails if the container is destroyed. ShowStateListener
 * passes each state from the ad through setState and into the reports. Set credentials before any
 * show callback runs, because they are read with !!.
 */
package app.ad.session

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.config2.GatesConfig
import app.ad.core.AdHandle
import app.activity.ActivityProvider
import app.ad.core.item.Credentials
import app.ad.core.callback.IBaseAd
import ad.slot.AdError2
import ad.slot.AdMeta
import ad.slot.AdState
import app.ad.util.callback.TwoArgConsumer
import ad.turbo.core.ZalsaRiaCore
import ad.turbo.core.BaseSession
import app.ad.report.GlobalAdStateRecord
import app.ad.base.AdStateDispatcher
import ad.turbo.consume.InventoryLogStrategy
import app.ad.report2.GatesReport
import app.ad.timer.ElapsedTimer
import app.service2.log.LogWriter
import app.util.AtomicFlag
import com.mc.gates.ad_turbo.helper.MaterialLifecycleObserver
import com.mc.gates.ad_turbo.helper.OnResumeRunObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

class AdSession(val adMeta: AdMeta) : AdHandle {

    override fun getAdId(): String = credentials?.secret ?: ""

    override fun getState(): LiveData<AdState> = stateDelegate.stateLiveData

    /**
     * -1 stands in for the priority while no ad has been recorded in sessionState.
     */
    override fun getPriority(): Int = sessionState.currentAd?.getPriority() ?: -1

    private val job = Job()
    /**
     * Adding job replaces the Job of the core scope's context. Cancelling job then stops only
     * coroutines launched through this scope, which still keeps the core dispatcher.
     */
    val scope = CoroutineScope(ZalsaRiaCore.scope.coroutineContext + job)
    val logger = LogWriter.getLogger(GatesConfig.tag("asess"))

    val sessionState = SessionState()
    /**
     * The delegate calls the first consumer when a shown state is confirmed and the second on
     * every resettable state it publishes.
     */
    val stateDelegate = AdStateDelegate(ShownConsumer(this), FinishedConsumer(this))
    /**
     * Holds the running timeout coroutine so cancelTimeout can stop it; with nothing stored,
     * cancelTimeout does nothing.
     */
    val timeoutJob = AtomicReference<Job>()

    var credentials: Credentials? = null

    /**
     * Throws if credentials are null or are not a BaseSession.
     */
    fun requireAd(): BaseSession = credentials!! as BaseSession

    fun setState(state: AdState, err: AdError2 = AdError2.EMPTY) {
        stateDelegate.updateState(state, err)
    }

    fun cancelTimeout() {
        timeoutJob.get()?.cancel()
    }

    override fun toString(): String {
        return sessionState.currentAd?.let {
            "[s:${getAdId()}], [aid:${it.getAid()}]"
        } ?: "[s:${getAdId()}]"
    }

    inner class ShowCallback : TwoArgConsumer<IBaseAd, ActivityProvider> {
        override fun accept(entry: IBaseAd, options: ActivityProvider) {
            stateListener.currentAd = entry
            // A lifecycle owner from adMeta takes precedence; otherwise the activity is used only
            // if it implements LifecycleOwner.
            val lifecycleOwner = adMeta.getLifecycleOwner() ?: options.getActivity() as? LifecycleOwner

            // Stopping the load timer yields the time_cost value; with no timer the report carries
            // "0".
            val loadTime = sessionState.loadTimer?.stop()?.toString() ?: "0"
            GatesReport.trackAdEvent(
                entry,
                "prepare_show",
                adMeta.adPosition,
                sessionState.addSeqParams(
                    arrayMapOf<String, Any>(
                        "time_cost" to loadTime,
                        "activity_state" to GatesReport.lifecycleState(lifecycleOwner)
                    )
                )
            )

            // Branch order matters. With no owner, the ad shows without lifecycle tracking; a
            // resumed owner shows now; a destroyed one fails; any earlier state defers the show
            // until resume.
            when {
                lifecycleOwner == null -> {
                    doShow(entry, options, null)
                }
                lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) -> {
                    doShow(entry, options, lifecycleOwner)
                }
                lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED -> {
                    logger.warn("${credentials!!}, ignore show on a destroyed container, [$entry]")
                    // Errors from destroy are swallowed so the session still reaches SHOW_FAIL.
                    try {
                        entry.destroy()
                    } catch (e: Exception) {
                        // ignore
                    }
                    // The timeout is cancelled first so it cannot later overwrite this failure.
                    cancelTimeout()
                    setState(AdState.SHOW_FAIL)
                }
                else -> {
                    logger.debug("${credentials!!}, waiting container life, [$entry]")
                    lifecycleOwner.lifecycle.addObserver(
                        OnResumeRunObserver(
                            true,
                            DeferredShowTask(this, entry, options, lifecycleOwner)
                        )
                    )
                }
            }
        }

        /**
         * Shows the entry with stateListener as its callback. It then ties a
         * MaterialLifecycleObserver for the entry to the container's lifecycle.
         */
        fun doShow(entry: IBaseAd, options: ActivityProvider, lifecycleOwner: LifecycleOwner?) {
            logger.info("${credentials!!}, prepare show [$entry]")
            entry.show(adMeta, null, options, stateListener)
            // Runs the previous remover so repeated shows leave just one material observer
            // attached.
            sessionState.cancelObserver?.run()

            // Without an owner no observer is attached, and no remover is stored.
            lifecycleOwner?.also {
                val glcObserver = MaterialLifecycleObserver(entry)
                it.lifecycle.addObserver(glcObserver)
                sessionState.cancelObserver = ObserverRemover(it.lifecycle, glcObserver, this@AdSession)
            }
        }

        private inner class ObserverRemover(
            private val lifecycle: Lifecycle,
            private val observer: MaterialLifecycleObserver,
            private val session: AdSession
        ) : Runnable {
            override fun run() {
                lifecycle.removeObserver(observer)
                // The identity check stops a late-running older remover from clearing the remover
                // of a newer show.
                if (session.sessionState.cancelObserver == this) {
                    session.sessionState.cancelObserver = null
                }
            }
        }

        val stateListener = ShowStateListener(this@AdSession)
        inner class ShowStateListener(private val session: AdSession) : AdStateDispatcher() {
            var currentAd: IBaseAd? = null

            // States that arrive before accept records an ad are ignored. Each later state updates
            // the session, is reported with sequence ids, and goes into the global state record.
            override fun onStateChanged(adState: AdState, errCode: Int, errMsg: String?) {
                val weakAd = currentAd ?: return

                session.logger.info("${session.credentials!!}; adState:$adState $errCode,$errMsg")
                // The error code and message reach only the reports; the delegate receives the
                // default empty error.
                session.setState(adState)
                val params = session.sessionState.addSeqParams(ArrayMap<String, Any>())
                if (errCode != 0 || !errMsg.isNullOrEmpty()) {
                    GatesReport.putErrorInfo(errCode, errMsg ?: "", params)
                }
                GatesReport.trackAdLifecycleEvent(weakAd, adState, session.adMeta, params)
                // An error suffix is added only for states with a negative code.
                GlobalAdStateRecord.instance.putState(
                    session.adMeta, session.credentials!!, adState, weakAd.getAid(), null, weakAd, session,
                    if (adState.code < 0) "(err:$errCode, $errMsg)" else ""
                )
                // Reaching SHOWING triggers the inventory log, with fresh sequence parameters.
                if (adState == AdState.SHOWING) {
                    InventoryLogStrategy(session.credentials!!, session.adMeta, session.sessionState.addSeqParams(null)).run()
                }
            }
        }
    }

    /**
     * Mutable per-session data shared by ShowCallback, its listener and TimeoutJob.
     */
    class SessionState {
        var loadTimer: ElapsedTimer? = null
        // used to track report event
        var seqIds: Pair<Int, Int>? = null

        var currentAd: IBaseAd? = null
        /**
         * TimeoutJob reads this to learn whether an ad has reached the show callback.
         */
        var showListener: TwoArgConsumer<IBaseAd, ActivityProvider>? = null

        /**
         * Remover for the observer attached in doShow, run before the next one is attached.
         */
        var cancelObserver: Runnable? = null

        var pendingTask: Runnable? = null
        /** Lets a session perform its show once; later show requests reshow [currentAd]. */
        val showOnce = java.util.concurrent.Semaphore(1)
        /** Cancels the show waiting on the cache pool. */
        var cancelShow: Runnable? = null
        /**
         * When unset, TimeoutJob still fails the session but skips the show_timeout report.
         */
        val timeoutEnabled = AtomicFlag()

        /**
         * Writes into the given map and returns it, or a new ArrayMap when map is null. For
         * example, seqIds 3 to 7 yields u_seq "3" and p_seq "7"; null seqIds gives "0" for both.
         */
        fun addSeqParams(map: MutableMap<String, Any>?): MutableMap<String, Any> {
            return (map ?: ArrayMap<String, Any>()).apply {
                put("u_seq", (seqIds?.first ?: 0).toString())
                put("p_seq", (seqIds?.second ?: 0).toString())
            }
        }
    }
}
