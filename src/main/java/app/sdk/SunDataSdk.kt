/*
 * Process-wide SDK singleton holding configuration, environment values and the event pipeline
 * parts. Construction passes a DataSender into the EventCollector and gives the collector and the
 * EventStore to the EventDispatcher. EventSync shares that same store. Readiness lives in a state
 * flow that callers can observe, and context must be assigned before anything reads it.
 */
package app.sdk

import android.content.Context
import app.limit.Limiter
import sundata.core.DataSender
import sundata.core.EventCollector
import sundata.core.EventDispatcher
import sundata.core.EventStore
import sundata.core.EventSync
import sundata.core.EventUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

class SunDataSdk private constructor() {

    companion object {

        private val sInstance: SunDataSdk by lazy(SunDataSdkFactory)

        fun getInstance(): SunDataSdk {
            return sInstance
        }

        object SunDataSdkFactory : () -> SunDataSdk {
            override fun invoke(): SunDataSdk = SunDataSdk()
        }
    }

    internal var appContext: Context? = null
    /**
     * Reading it before a value is assigned throws, because the getter applies !! to appContext.
     */
    var context: Context
        get() = appContext!!
        set(value) {
            appContext = value
        }
    val handlerHolder = PersistentHandlerHolder()
    /**
     * Runs operation's sync coroutines on the IO dispatcher.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    var sendPolicy = SendPolicy()
    var serverConfig = ServerConfig(analyseBaseUrl = "")
    var appInfo = AppEnvironment(pId = "", channel = "", version = "")
    var deviceInfo = DeviceEnvironment("", "", "", "")
    var userInfo = UserEnvironment("", "")
    val config = Config()
    /**
     * Reads and writes go straight to config, so enabled and config.isEnabled() always agree.
     */
    var enabled: Boolean
        get() = config.enabled
        set(value) {
            config.enabled = value
        }

    internal val eventBuffer = DataSender()
    val eventCollector = EventCollector(eventBuffer)
    val eventStore = EventStore()
    val eventUploader = EventUploader()
    val dispatcher = EventDispatcher(eventCollector, eventStore)
    val eventSync = EventSync(eventStore)

    /**
     * Writes the current device environment into the store; run after the environment is
     * replaced.
     */
    val operation = Runnable {
        scope.launch { eventSync.sync() }
    }

    val uploadLimiter = Limiter()
    val requestLimiter = Limiter()

    /**
     * It starts as Unit rather than a Boolean, so the SDK reads as not ready until ready is
     * assigned.
     */
    val stateFlow = MutableStateFlow<Any>(Unit)
    fun isReady(): Boolean {
        // Any non-Boolean value yields false: with the initial Unit, as? Boolean gives null and
        // the elvis returns false.
        return stateFlow.value as? Boolean ?: false
    }

    var ready: Boolean
        get() = isReady()
        set(value) {
            stateFlow.value = value
        }

    /** Opens the store, registers the network callback and starts the send timer. */
    suspend fun initialize(context: Context) {
        initSunData(this, context)
    }

    /** Whether the SDK collects and sends at all. */
    class Config(var enabled: Boolean = true) {
        fun isEnabled(): Boolean = enabled
    }

    /**
     * Copy-on-write list, so iteration walks a snapshot and callbacks can be added or removed
     * during dispatch without a ConcurrentModificationException.
     */
    val listeners = CopyOnWriteArrayList<EventCallback>()
}
