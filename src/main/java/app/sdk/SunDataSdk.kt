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
import java.util.concurrent.CopyOnWriteArrayList

class SunDataSdk private constructor() {

    companion object {

        private val instance: SunDataSdk by lazy(SunDataSdkFactory)

        fun getInstance(): SunDataSdk {
            return instance
        }

        object SunDataSdkFactory : () -> SunDataSdk {
            override fun invoke(): SunDataSdk = SunDataSdk()
        }
    }

    internal var appContext: Context? = null
    /**
     * Throws NullPointerException if read before appContext is set.
     */
    val context: Context
        get() = appContext!!
    val handlerHolder = PersistentHandlerHolder()
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Defaults are 15000 ms and 15 events.
     */
    var sendPolicy = SendPolicy()
    var serverConfig = ServerConfig(analyseBaseUrl = "")
    var appInfo = AppEnvironment(pId = "", channel = "", version = "")
    var deviceInfo = DeviceEnvironment("", "", "", "")
    var sdkInfo = UserEnvironment("", "")
    var enabled = true

    /**
     * Declaration order matters: each component must be initialized before the constructors that
     * take it.
     */
    val eventBuffer = DataSender()
    val eventCollector = EventCollector(eventBuffer)
    val eventStore = EventStore()
    val eventUploader = EventUploader()
    /**
     * Shares the same eventStore instance with eventSync.
     */
    val eventDispatcher = EventDispatcher(eventCollector, eventStore)
    val eventSync = EventSync(eventStore)

    val uploadLimiter = Limiter()
    val requestLimiter = Limiter()

    val stateFlow = MutableStateFlow<Any>(Unit)
    /**
     * The flow starts as Unit, so this returns false until true is stored; any non-Boolean value
     * also means not ready.
     */
    fun isReady(): Boolean {
        return stateFlow.value as? Boolean ?: false
    }

    val listeners = CopyOnWriteArrayList<EventCallback>()
}
