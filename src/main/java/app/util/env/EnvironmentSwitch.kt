package app.util.env

import app.env.api.EnvironmentApi
import com.calrinex.kv.PreferenceStore

/**
 * The debug switch to the test environment, as the debug screen last set it: the environment
 * service's own stored flag (debug prefs), not a second copy of it.
 */
object EnvironmentSwitch {
    var enabled: Boolean
        get() = PreferenceStore.getPrefs("debug").getBoolean(EnvironmentApi.KEY_DEBUG, false)
        set(value) = PreferenceStore.getPrefs("debug").putBoolean(EnvironmentApi.KEY_DEBUG, value)
}
