/*
 * Log writer whose tag is read from the mutable companion field on every call.
 */
package app.sdk

import app.service2.log.LogWriter

class SunDataLogTag : LogWriter() {

    override fun getTag(): String = SunDataLogTag.tag

    companion object {
        val instance: SunDataLogTag = SunDataLogTag()
        var tag: String = "ev:sundata"
    }

}
