package app.ad.strategy.waterfall

import ad.load.worker.LoadWorker
import ad.slot.StrategyRegistry
import ad.slot.StrategySlot
import ad.turbo.core.BaseSession
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ad.core.callback.AdCallback
import app.ad.core.callback.IBaseAd
import app.ad.core.item.Credentials
import app.ad.load.strategy.LoadStrategyFactory
import app.config2.GatesConfig
import app.core.lifecycle.Runner
import app.service2.log.LogWriter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads one strategy slot ([mixStrategy]) of the registry [adc]: [start] runs [performStart]
 * once, which loads the slot's layers through a [WaterfallStrategy]; the attached callbacks hear
 * each loaded ad and the failure of all sources; [stop] ends the waterfalls and releases what
 * the strategy holds.
 */
abstract class AdLoadStrategy(
    protected val ctx: Credentials,
    final override val name: String,
    protected val adc: StrategyRegistry,
    protected val mixStrategy: StrategySlot,
) : LoadWorker {

    val strategyName: String get() = name

    /** Order among strategies of one request; higher first. */
    open val priority: Int get() = 0

    /** 0 for a cached load, 1 for a realtime load. */
    open val loadType: Int get() = 0

    val info = StrategyInfo(
        ctx.secret ?: "",
        name,
        (ctx as? BaseSession)?.binder?.adPosition ?: ""
    )

    override val strategy: StrategyInfo get() = info

    val callbacks = Callbacks()
    val sourceRunners = CopyOnWriteArrayList<Runner>()
    val waterfalls = CopyOnWriteArrayList<WaterfallStrategy>()
    val started = AtomicBoolean(false)

    @Volatile
    var state: Runner.RunState = Runner.RunState.READY
        private set

    open fun logWriter(): LogWriter = GatesConfig.getLogger("STG:mix")

    open fun getLogger(): LogWriter = logWriter()

    /** A source runner joined this strategy. */
    open fun onSourceAdded(source: Runner?) {}

    open fun attachWaterfall(waterfallStrategy: WaterfallStrategy) {
        waterfalls.add(waterfallStrategy)
    }

    /** Drops the runners and waterfalls; subclasses release what else they hold. */
    open fun cancelAndRelease() {
        sourceRunners.clear()
        waterfalls.clear()
    }

    override fun start() {
        if (!started.compareAndSet(false, true)) return
        state = Runner.RunState.STARTED
        getLogger().info("", "$info, start (type:$loadType)")
        performStart()
    }

    /** Loads the slot's layers, highest ecpm first, through one waterfall. */
    open fun performStart() {
        val waterfall = WaterfallStrategy(ctx, adc, mixStrategy, getLogger())
        attachWaterfall(waterfall)
        waterfall.start(callbacks)
    }

    override fun attach(callback: AdCallback, owner: LifecycleOwner?) {
        callbacks.add(callback)
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                callbacks.remove(callback)
            }
        })
    }

    override fun detach(callback: AdCallback) {
        callbacks.remove(callback)
    }

    override fun stop() {
        if (state == Runner.RunState.STOPPED) return
        state = Runner.RunState.STOPPED
        getLogger().info("", "$info, stop")
        waterfalls.forEach { it.stop() }
        cancelAndRelease()
        LoadStrategyFactory.getInstance().onStopped(this)
    }

    override fun toString(): String = "$info"

    /** The attached callbacks; as a callback itself it tells each of them. */
    class Callbacks : AdCallback {
        private val list = CopyOnWriteArrayList<AdCallback>()

        fun items(): List<AdCallback> = list

        fun add(callback: AdCallback) {
            list.addIfAbsent(callback)
        }

        fun remove(callback: AdCallback) {
            list.remove(callback)
        }

        override fun onError(error: Int, msg: String) = list.forEach { it.onError(error, msg) }

        override fun onLoaded() = list.forEach { it.onLoaded() }

        override fun onResult(result: IBaseAd) = list.forEach { it.onResult(result) }
    }
}
