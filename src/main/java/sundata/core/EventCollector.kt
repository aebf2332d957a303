package sundata.core

import app.sdk.SunDataSdk
import kotlinx.coroutines.launch
import stat.holder.StatHolder

/**
 * Receives the events the SDK collects and hands them on to the [DataSender] that uploads them.
 */
class EventCollector internal constructor(internal val sender: DataSender) {
    /** Per-user first-init time reported with each event. */
    val statHolder = StatHolder()

    /** Sends what is stored now, on the SDK scope, whatever the send policy says. */
    fun flush() {
        SunDataSdk.getInstance().scope.launch {
            sender.sendData(true)
        }
    }
}
