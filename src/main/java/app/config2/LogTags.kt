package app.config2

import app.service2.log.LogWriter

/**
 * Tagged writers under the [GatesConfig] tag: tag("consume") logs as "gates:consume".
 */
object LogTags {
    @JvmStatic
    fun tag(name: String): LogWriter = GatesConfig.logger(name)

    @JvmStatic
    fun tagFor(name: String): LogWriter = GatesConfig.logger(name)
}
