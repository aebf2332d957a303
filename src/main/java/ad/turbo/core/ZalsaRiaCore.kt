package ad.turbo.core

import app.ad.core.GatesHandler
import app.ad.core.GatesManager
import app.ad.core.item.AppConfig
import app.info.AdLogTag
import app.event.EventCommonParams
import app.event.EventManager
import app.ad.base.AdTipCallback
import app.ads.frequency.MetricsListener
import ad.turbo.config.AdCfgRepository
import ad.turbo.core.preload.task.AdPreloader
import ad.turbo.core.preload.task.PreloadCallback
import ad.turbo.core.preload.task.PreloadCoroutine
import ad.turbo.core.preload.task.scene.SchedulerHub
import ad.turbo.core.preload.task.scene.SchedulerLaunchA
import ad.turbo.core.preload.task.scene.SchedulerLaunchB
import ad.turbo.core.preload.task.scene.SchedulerLaunchC
import app.ad.report2.GatesReport
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal object ZalsaRiaCore : GatesHandler {

    private val rtEnv: AtomicReference<AppConfig> = AtomicReference()

    private val consumersAdded = AtomicBoolean(false)

    private val random: Random by lazy {
        Random(System.currentTimeMillis())
    }

    private val gatesThread: HandlerThread by lazy {
        HandlerThread("gates").apply {
            start()
        }
    }

    /**
     * Returns a uniform value in [start, stop). For example, start 0.5, stop 1.5 and nextFloat
     * 0.25 give 0.75. The generator is seeded from the clock on first use.
     */
    fun lerp(start: Float, stop: Float): Float {
        return random.nextFloat() * (stop - start) + start
    }

    /**
     * 异步刷新广告配置
     */
    override fun setEnabled(enabled: Boolean) {
        scope.launch {
            AdCfgRepository.update()
        }
    }

    /**
     * Throws IllegalStateException until rtEnv holds a value, so the app id and pid lookups below
     * require it to be set first.
     */
    fun setRtEnv(env: AppConfig) {
        rtEnv.set(env)
    }

    fun getRtEnv(): AppConfig {
        return checkNotNull(rtEnv.get()) {
            "should call setRtEnv first."
        }
    }

    class InitObserver(liveOwner: LiveData<Boolean>?) : Observer<Boolean> {

        override fun onChanged(value: Boolean?) {
            // Only true runs setup. False and null do nothing, so disabling never removes anything
            // registered here.
            if (value == true) {
                // sample report track
                val listener = GatesReport.listener
                // The sampler is consulted again on every true value.
                if (listener.sampler.trySet()) {
                    EventManager.getInstance().addListener(listener)
                }

                // common params for event
                EventCommonParams.getInstance().putCommonParam("app_id", getRtEnv().appId)
                EventCommonParams.getInstance().putCommonParam("appid", getRtEnv().appId)
                EventCommonParams.getInstance().putCommonParam("pid", getRtEnv().pid)
                val commonParams = EventCommonParams.getInstance()
                // Added once: a later true value finds the listener already there.
                if (commonParams.listeners.none { it is GatesReport.GatesEventListener }) {
                    commonParams.listeners.add(GatesReport.GatesEventListener())
                }

                // 启动预加载协程
                AdPreloader.preloader.value.also { preloader ->
                    if (preloader.gate.trySet()) {
                        ConfigStore.configs.observeForever(preloader.observer)
                        preloader.task.also {
                            // it.context is added after Dispatchers.IO, so any dispatcher it
                            // carries takes precedence.
                            scope.launch(Dispatchers.IO + it.context) {
                                PreloadCoroutine(it)
                            }
                        }
                    }
                }
                if (SchedulerHub.gate.trySet()) {
                    // 启动分场景预加载协程
                    SchedulerHub.scope.also {
                        it.launch(Dispatchers.IO) { SchedulerLaunchA() }
                        // Unlike A and C, this runs on whatever dispatcher SchedulerHub.scope
                        // carries.
                        it.launch { SchedulerLaunchB() }
                        it.launch(Dispatchers.IO) { SchedulerLaunchC() }
                    }
                }
                // These are added once, on the first true value.
                if (consumersAdded.compareAndSet(false, true)) {
                    GatesManager.getInstance().addConsumer(AdTipCallback())
                    GatesManager.getInstance().addConsumer(MetricsListener())
                    GatesManager.getInstance().addConsumer(PreloadCallback())
                }

                // 打印已加载的库
                if (GatesManager.getInstance().debug) {
                    val libs = GatesManager.getInstance().libRegistry.provider.libs()
                    AdLogTag.i("GatesManager", "=== Lib ===")
                    for (lib in libs) {
                        AdLogTag.i("Lib", "[${lib.name}] (${lib.version})")
                    }
                    AdLogTag.i("GatesManager", "=== \$\$ Lib ===")
                }
            }
        }
    }

    /**
     * MainScope runs on the main thread, so updateAdCfg's refresh starts there unless update
     * switches dispatcher.
     */
    override val scope: CoroutineScope by lazy {
        MainScope()
    }

    fun newSession(): BaseSession {
        val id = GateIdGenerator.sidCounter.incrementAndGet()
            .also {
                // A wrapped negative id is stored as 0, which the next load lifts back to 500000.
                GateIdGenerator.prefs.putInt("gates_id:sid", if (it < 0) 0 else it)
            }
        return BaseSession(id)
    }

    /**
     * A session for one of several strategies of [parent]'s request: it shares the parent's
     * meta, callback and ad session, with its own [extraId] and [tag].
     */
    fun forkSession(parent: BaseSession, extraId: String, tag: String): BaseSession =
        WrappedSession(parent).also {
            it.extraId = extraId
            it.tag = tag
        }
}
