package app.service2.log

/**
 * Builds log messages: StringBuilders started with a text, "prefix[value]suffix" joins, and the
 * scoped logger a message goes to.
 */
object LogBuilder {
    @JvmStatic
    fun start(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun builder(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun prefix(c: Char): StringBuilder = StringBuilder().append(c)

    /** "[prefix][value][suffix]"; [name] names the result for the caller's null checks. */
    @JvmStatic
    fun concat(prefix: String?, value: Boolean, suffix: Char, name: String): String =
        StringBuilder().append(prefix).append(value).append(suffix).toString()

    @JvmStatic
    fun joinChecked(prefix: String?, value: Boolean, suffix: Char, name: String): String =
        concat(prefix, value, suffix, name)

    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = StringBuilder().append(a).append(b).append(c).toString()

    @JvmStatic
    fun scoped(scope: String): LogFactory.ScopedLogger = LogFactory.scoped(scope)

    /**
     * The logger of [scope] for logging [msg]; [msgName] and [loggerName] name the message and
     * the logger in the caller's checks.
     */
    @JvmStatic
    fun scoped(msg: String?, msgName: String, scope: String, loggerName: String): LogFactory.ScopedLogger =
        LogFactory.scoped(scope)

    @JvmStatic
    fun scopedLogger(msg: String?, msgName: String, scope: String, loggerName: String): LogFactory.ScopedLogger =
        LogFactory.scoped(scope)

    @JvmStatic
    fun scopedChecked(msg: String?, msgName: String, scope: String, loggerName: String): LogFactory.ScopedLogger =
        LogFactory.scoped(scope)
}
