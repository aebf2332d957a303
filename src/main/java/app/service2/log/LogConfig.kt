package app.service2.log

import android.util.Log

/**
 * Switches that decide which log lines reach android.util.Log, and the environment flags the
 * debug screens show next to them. One shared instance ([getInstance]) is read on every line.
 */
class LogConfig {
    /** True in the test environment. */
    @JvmField
    var debug: Boolean = false

    /** Name of the current environment type, shown by the debug screen. */
    @JvmField
    var environmentType: String? = null

    /** When false, only warnings and errors are logged. */
    @JvmField
    var openLog: Boolean = true

    /** When false, verbose and debug lines are dropped. */
    @JvmField
    var logDebug: Boolean = true

    /** Whether a line of [priority] (an android.util.Log level) is written. */
    fun isLoggable(priority: Int): Boolean {
        if (priority >= Log.WARN) return true
        if (!openLog) return false
        return logDebug || priority >= Log.INFO
    }

    companion object {
        private val instance = LogConfig()

        @JvmStatic
        fun getInstance(): LogConfig = instance
    }
}
