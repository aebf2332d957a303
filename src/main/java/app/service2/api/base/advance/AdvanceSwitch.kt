package app.service2.api.base.advance

import com.calrinex.kv.PreferenceStore

/**
 * Whether the advance config is used at all. On unless the stored switch "advance_enabled" (debug
 * prefs) turns it off.
 */
object AdvanceSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = PreferenceStore.getPrefs("debug").getBoolean("advance_enabled", true)
}
