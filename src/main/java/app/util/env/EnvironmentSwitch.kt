package app.util.env

import com.calrinex.kv.PreferenceStore

/** The debug switch to the test environment, as the debug screen last set it (debug prefs). */
object EnvironmentSwitch {
    var enabled: Boolean
        get() = PreferenceStore.getPrefs("debug").getBoolean("testEnvironment", false)
        set(value) = PreferenceStore.getPrefs("debug").putBoolean("testEnvironment", value)
}
