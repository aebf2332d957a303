package ad.log

import app.info.AdLogTag
import app.service2.log.LogWriter

/**
 * Holder of the ad layer's writer ([AdLogTag], tag "gates:ad").
 */
object AdLog {
    @JvmStatic
    val logger: LogWriter
        get() = AdLogTag
}
