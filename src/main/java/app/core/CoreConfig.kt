package app.core

/**
 * Options of the core network layer; read when its shared HTTP clients are built.
 */
object CoreConfig {
    private val options = Options()

    fun options(): Options = options

    /** HTTP body logging is off unless turned on before the first client is built. */
    class Options {
        @Volatile
        var loggingEnabled = false

        fun isLoggingEnabled(): Boolean = loggingEnabled
    }
}
