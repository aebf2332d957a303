/*
 * Singleton hub that enriches each event and fans it out. send copies the caller's map, adds
 * device info, common params and the scope and type keys, and calls the EventCommonParams
 * listeners on the caller's thread. It then passes that same map to the registered EventSinks in a
 * coroutine. flush reaches every sink the same way. A read-write lock guards the sink list, which
 * addListener changes.
 */
package app.event

import androidx.collection.ArrayMap
import app.event.device.DeviceInfoHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * 事件推送统一管理类
 */
class EventManager private constructor() : EventSink {

    companion object {

        private val sInstance: EventManager by lazy {
            EventManager()
        }

        fun getInstance(): EventManager = sInstance
    }


    override fun send(
        event: String,
        eventScope: String,
        eventType: String,
        map: Map<String, Any>
    ) {
        val data = ArrayMap<String, Any>()
        data.putAll(map)
        val common = HashMap<String, Any>()
        // If gathering the shared values throws, the exception is printed, and whatever was
        // already copied into common is still merged.
        try {
            common.putAll(DeviceInfoHolder.deviceInfo)
            val commonParams = EventCommonParams.getInstance().commonParams
            if (commonParams.isNotEmpty()) {
                common.putAll(commonParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Merge order decides overrides: caller keys go in first, then device info, then common
        // params, then event_scope and event_type, so a caller "brand" is replaced by Build.BRAND.
        data.putAll(common)
        data["event_scope"] = eventScope
        data["event_type"] = eventType

        // Runs before any sink, on the caller's thread, with the same map instance that the
        // coroutine clears later.
        EventCommonParams.getInstance().listeners.forEach {
            it.onEvent(event, eventScope, eventType, data)
        }
        // The single-parallelism dispatcher keeps sends and flushes from running at the same time,
        // and the SupervisorJob stops one failed launch from cancelling later ones.
        scope.launch {
            lock.read {
                for (sink in listeners) {
                    // 单个接收器出错不影响其他接收器
                    try {
                        sink.send(event, eventScope, eventType, data)
                    } catch (e: Exception) {
                    }
                }
                // The map is cleared once all sinks have run, so sinks and listeners must copy
                // anything they keep beyond their call.
                data.clear()
            }
        }
    }

    /**
     * 添加监听
     */
    fun addListener(listener: EventSink) {
        lock.write {
            // A sink already present by equals is ignored, so it receives each event once.
            if (listeners.contains(listener)) {
                return
            }
            listeners.add(listener)
        }
    }

    override fun flush() {
        scope.launch {
            lock.read {
                for (sink in listeners) {
                    try {
                        sink.flush()
                    } catch (e2: Exception) {
                    }
                }
            }
        }
    }

    //事件上报时需要确保线程安全
    private val scope = CoroutineScope(Dispatchers.Default.limitedParallelism(1) + SupervisorJob())
    /**
     * send and flush iterate under the read lock, while addListener takes the write lock, so the
     * list never changes during iteration.
     */
    private val lock = ReentrantReadWriteLock()
    private val listeners = ArrayList<EventSink>()

    var initialized = false

    /** When set, sinks log the events they drop. */
    @Volatile
    var isDebug = false
}
