package app.service2.log

import android.util.Log

/**
 * Writes log lines to android.util.Log under a tag. A line's optional sub-tag is put in front
 * of the message as "[sub] msg". Subclasses name their tag by overriding [getName] or [getTag];
 * [child] (and its other names) gives a writer whose tag is this tag plus ":name", read again on
 * every line, so a changed parent tag shows in its children too. [LogConfig] decides which
 * levels are written.
 */
open class LogWriter(private val baseName: String = "") {

    open fun getName(): String = baseName

    open fun getTag(): String = getName()

    /** A writer logging under "tag:[name]"; an empty name gives this writer itself. */
    fun child(name: String): LogWriter = if (name.isEmpty()) this else ChildWriter(this, name)

    fun logger(name: String): LogWriter = child(name)

    fun getLogger(name: String): LogWriter = child(name)

    fun logTag(name: String): LogWriter = child(name)

    fun tag(name: String): LogWriter = child(name)

    fun subTag(name: String): LogWriter = child(name)

    fun buildTag(name: String): LogWriter = child(name)

    fun sub(name: String): LogWriter = child(name)

    fun tagged(name: String): LogWriter = child(name)

    /** This writer; callers use it to log without a sub-tag. */
    fun scoped(): LogWriter = this

    /** The factory of child writers, which is this writer. */
    val logFactory: LogWriter
        get() = this

    /** Writes [msg] at [priority] (an android.util.Log level) with an optional sub-tag. */
    fun println(priority: Int, sub: String?, msg: String?, t: Throwable? = null) {
        if (!LogConfig.getInstance().isLoggable(priority)) return
        val text = StringBuilder()
        if (!sub.isNullOrEmpty()) text.append('[').append(sub).append("] ")
        text.append(msg ?: "null")
        if (t != null) text.append('\n').append(Log.getStackTraceString(t))
        Log.println(priority, getTag(), text.toString())
    }

    fun verbose(sub: String?, msg: String?, t: Throwable? = null) = println(Log.VERBOSE, sub, msg, t)

    fun debug(sub: String?, msg: String?, t: Throwable? = null) = println(Log.DEBUG, sub, msg, t)

    fun info(sub: String?, msg: String?, t: Throwable? = null) = println(Log.INFO, sub, msg, t)

    fun warn(sub: String?, msg: String?, t: Throwable? = null) = println(Log.WARN, sub, msg, t)

    fun error(sub: String?, msg: String?, t: Throwable? = null) = println(Log.ERROR, sub, msg, t)

    fun d(sub: String?, msg: String?, t: Throwable? = null) = debug(sub, msg, t)

    fun i(sub: String?, msg: String?, t: Throwable? = null) = info(sub, msg, t)

    fun w(sub: String?, msg: String?, t: Throwable? = null) = warn(sub, msg, t)

    /** Plain log line, written at debug level. */
    fun log(sub: String?, msg: String?, t: Throwable? = null) = debug(sub, msg, t)

    fun print(sub: String?, msg: String?, t: Throwable? = null) = debug(sub, msg, t)

    fun write(sub: String?, msg: String?, t: Throwable? = null) = debug(sub, msg, t)

    fun log(msg: String?) = debug("", msg)

    fun debug(msg: String?) = debug("", msg)

    fun info(msg: String?) = info("", msg)

    fun warn(msg: String?) = warn("", msg)

    fun error(msg: String?, t: Throwable? = null) = error("", msg, t)

    /** Child writer: parent tag plus ":" + name. */
    private class ChildWriter(private val parent: LogWriter, private val name: String) : LogWriter() {
        override fun getName(): String = name

        override fun getTag(): String = parent.getTag() + ":" + name
    }

    companion object {
        @JvmStatic
        fun log(writer: LogWriter, sub: String?, msg: String?, t: Throwable? = null) = writer.log(sub, msg, t)

        @JvmStatic
        fun write(writer: LogWriter, sub: String?, msg: String?, t: Throwable? = null) = writer.write(sub, msg, t)

        /** Short form of [log]. */
        @JvmStatic
        fun l(writer: LogWriter, sub: String?, msg: String?) = writer.log(sub, msg)

        /** Short form of [info]. */
        @JvmStatic
        fun b(writer: LogWriter, sub: String?, msg: String?) = writer.info(sub, msg)

        @JvmStatic
        fun debug(writer: LogWriter, sub: String?, msg: String?) = writer.debug(sub, msg)

        @JvmStatic
        fun info(writer: LogWriter, sub: String?, msg: String?) = writer.info(sub, msg)

        @JvmStatic
        fun warn(writer: LogWriter, sub: String?, msg: String?) = writer.warn(sub, msg)

        @JvmStatic
        fun debug(writer: LogWriter, msg: String?) = writer.debug("", msg)

        @JvmStatic
        fun info(writer: LogWriter, msg: String?) = writer.info("", msg)

        @JvmStatic
        fun warn(writer: LogWriter, msg: String?) = writer.warn("", msg)

        /** An event line (bidding results and the like), written at info level. */
        @JvmStatic
        fun event(writer: LogWriter, sub: String?, msg: String?) = writer.info(sub, msg)

        /** The start of a step (e.g. a waterfall layer's load), written at info level. */
        @JvmStatic
        fun start(writer: LogWriter, msg: String?) = writer.info("", msg)

        @JvmStatic
        fun scoped(writer: LogWriter): LogWriter = writer

        @JvmStatic
        fun createLogger(writer: LogWriter): LogWriter = writer

        @JvmStatic
        fun getLogger(writer: LogWriter): LogWriter = writer
    }
}
