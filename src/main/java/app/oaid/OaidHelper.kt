package app.oaid

import android.content.Context

/**
 * Asks for the device's OAID. The id comes from the phone vendor's MSA identifier service, which
 * this build does not link, so the answer is an empty id (the start-up reports go on without it).
 */
object OaidHelper {
    @JvmStatic
    fun requestOaid(context: Context, callback: OaidCallback) {
        callback.onOaid("")
    }
}
