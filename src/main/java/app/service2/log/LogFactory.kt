package app.service2.log

import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out [ScopedLogger]s, one per scope tag (e.g. "vision:", "camera:core:"), and logs
 * single lines under the default scope.
 */
object LogFactory {
    /** Scope of [defaultLogger] and of the single-line helpers below. */
    const val DEFAULT_SCOPE = "vision:"

    private val loggers = ConcurrentHashMap<String, ScopedLogger>()

    /** The logger of [scope]; the same instance for the same scope. */
    @JvmStatic
    fun scoped(scope: String): ScopedLogger = loggers.getOrPut(scope) { ScopedLogger(scope) }

    @JvmStatic
    fun create(scope: String): ScopedLogger = scoped(scope)

    @JvmStatic
    fun getLogger(scope: String): ScopedLogger = scoped(scope)

    @JvmStatic
    fun getScopedLogger(scope: String): ScopedLogger = scoped(scope)

    @JvmStatic
    fun defaultLogger(): ScopedLogger = scoped(DEFAULT_SCOPE)

    @JvmStatic
    fun log(msg: String?) = defaultLogger().log(msg)

    /** Debug line under the default scope, with [tag] as its sub-tag. */
    @JvmStatic
    fun debug(tag: String?, msg: String?) = defaultLogger().writer.debug(tag, msg)

    @JvmStatic
    fun info(msg: String?) = defaultLogger().info(msg)

    @JvmStatic
    fun warn(msg: String?) = defaultLogger().warn(msg)

    @JvmStatic
    fun error(msg: String?) = defaultLogger().error(msg)

    @JvmStatic
    fun e(msg: String?) = error(msg)

    /**
     * Logger of one scope. Its [writer] (also reachable as [printer], [logger], [delegate],
     * [logWriter] and [inner]) writes lines with a sub-tag and level; the short methods here
     * write the message alone.
     */
    class ScopedLogger(val scope: String) {
        @JvmField
        val writer: LogWriter = LogWriter(scope)

        @JvmField
        val printer: LogWriter = writer

        @JvmField
        val logger: LogWriter = writer

        @JvmField
        val delegate: LogWriter = writer

        @JvmField
        val logWriter: LogWriter = writer

        @JvmField
        val inner: LogWriter = writer

        fun log(msg: String?) = writer.log("", msg)

        fun debug(msg: String?) = writer.debug("", msg)

        fun info(msg: String?) = writer.info("", msg)

        fun warn(msg: String?, t: Throwable? = null) = writer.warn("", msg, t)

        fun error(msg: String?, t: Throwable? = null) = writer.error("", msg, t)
    }
}
