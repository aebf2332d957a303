package app.env.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.api.env.ServiceList
import com.calrinex.kv.PreferenceStore

/**
 * The environment service: the default environment, the service hosts of each, and the current
 * one ([config]), which [updateConfig] stores (debug prefs) and publishes on [environmentLiveData].
 */
interface EnvironmentApi {
    val environmentLiveData: MutableLiveData<Environment>

    fun getTag(): String

    fun initService(context: Context, env: Environment, debug: Boolean) {}

    fun defaultEnvironment(): Environment

    /** The service hosts of the test ([testEnv]) or release environment. */
    fun serverHost(testEnv: Boolean): ServiceList

    fun releaseService(context: Context, env: Environment, debug: Boolean) {}

    /** Publishes [env]; call on the main thread. */
    fun onEnvironmentChanged(env: Environment)

    /** The current environment: the last published, else the stored one, else the default. */
    fun config(): Environment {
        environmentLiveData.value?.let { return it }
        val prefs = PreferenceStore.getPrefs("debug")
        val default = defaultEnvironment()
        if (!prefs.getBoolean(KEY_SAVED, false)) return default
        val debug = prefs.getBoolean(KEY_DEBUG, default.debug)
        val type = EnvironmentType.values().firstOrNull { it.name == prefs.getString(KEY_TYPE, "") }
            ?: default.environmentType
        return Environment(debug, serverHost(debug), type, default.openLog)
    }

    /** Stores [env] as the current environment and publishes it (main thread). */
    fun updateConfig(env: Environment) {
        val prefs = PreferenceStore.getPrefs("debug")
        prefs.putBoolean(KEY_DEBUG, env.debug)
        prefs.putString(KEY_TYPE, env.environmentType.name)
        prefs.putBoolean(KEY_SAVED, true)
        onEnvironmentChanged(env)
    }

    companion object {
        private const val KEY_SAVED = "env_saved"
        /** Whether the stored environment is the test one (also [app.util.env.EnvironmentSwitch]). */
        const val KEY_DEBUG = "env_debug"
        private const val KEY_TYPE = "env_type"
    }
}
