/*
 * Reads SDK values from the private sundata-env preferences file.
 */
package event.store

import android.content.Context
import app.sdk.SunDataSdk
import app.util.CoroutineUtils

object PrefsHelper {

    /**
     * Opened on first use from the SDK instance's context.
     */
    val prefs by CoroutineUtils.createLazy {
        SunDataSdk.getInstance().context.getSharedPreferences(
            "sundata-env", Context.MODE_PRIVATE
        )
    }

    fun getFirstInitTime(): Long {
        // Returns 0 when the time was never stored.
        return prefs.getLong("time:first_init", 0)
    }
}
