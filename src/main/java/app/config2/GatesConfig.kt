/*
 * A LogWriter singleton whose reported name is the mutable appName field.
 */
package app.config2

import app.service2.log.LogWriter

object GatesConfig : LogWriter() {
    @JvmField
    var appName: String = "gates"

    override fun getName(): String {
        return appName
    }
}
