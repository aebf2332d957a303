package app.service2.log

/**
 * Service that hands out the current [LogConfig] and stores a changed one.
 */
interface LogConfigService {
    fun getConfig(): LogConfig?

    fun saveConfig(config: LogConfig)
}
