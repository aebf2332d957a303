package app.oaid.store

import com.calrinex.kv.PreferenceStore

/**
 * Keeps the device's OAID across starts, so it is asked for only once.
 */
object OaidStore {
    val prefs = OaidPrefs()

    /** The stored OAID; null while none has been stored. */
    class OaidPrefs {
        var oaid: String?
            get() = PreferenceStore.getString(KEY_OAID, "").ifEmpty { null }
            set(value) {
                PreferenceStore.putString(KEY_OAID, value)
            }
    }

    private const val KEY_OAID = "device_oaid"
}
