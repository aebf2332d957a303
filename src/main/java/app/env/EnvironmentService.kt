/*
 * Provides the app's environment through a DRouter service. Construction copies the channel key
 * into ServiceConfig. defaultEnvironment builds a release setup whose log flag comes from the
 * debug preferences. onEnvironmentChanged publishes each new environment to observers and pushes
 * its debug flag to the logger.
 */
package app.env

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.didi.drouter.annotation.Service
import app.codec.ChannelHolder
import app.config.ServiceConfig
import app.env.api.Environment
import app.env.api.EnvironmentApi
import app.env.api.EnvironmentType
import app.config.api.env.ServiceList
import com.calrinex.kv.PreferenceStore
import app.util.debug.DebugFlags
import app.service2.log.LogConfig

/**
 * 环境服务，通过 DRouter 注册
 */
@Service(cache = 2, function = [EnvironmentApi::class], priority = 1)
class EnvironmentService : EnvironmentApi {

    /**
     * Debug preference store; only the openLog flag is read from it.
     */
    private val prefs = PreferenceStore.getInstance().getPrefs("debug")
    override val environmentLiveData = MutableLiveData<Environment>()

    override fun getTag() = "EnvironmentService"

    init {
        Log.i("EnvironmentService", "EnvironmentService init")

        // Runs once per instance. If the channel info or its key is null, the configured channel
        // is left as it was.
        ChannelHolder.getChannelInfo()?.key?.let { key ->
            ServiceConfig.params.channel = key
        }
    }

    override fun initService(context: Context, env: Environment, debug: Boolean) {
        super.initService(context, env, debug)
    }

    override fun defaultEnvironment(): Environment {
        return Environment(
            false,
            ServiceList("", "", "", "api-test.example"),
            EnvironmentType.RELEASE,
            prefs.getBoolean("openLog", false)
        )
    }

    /**
     * testEnv is not consulted, so both cases return the same host list that defaultEnvironment
     * uses.
     */
    override fun serverHost(testEnv: Boolean): ServiceList {
        return ServiceList("", "", "", "api-test.example")
    }

    override fun releaseService(context: Context, env: Environment, debug: Boolean) {
        super.releaseService(context, env, debug)
    }

    override fun onEnvironmentChanged(env: Environment) {
        // Assigning value uses the LiveData main-thread setter, so this must be called on the main
        // thread.
        environmentLiveData.value = env
        env.debug.let {
            Log.i("BaseLibManager", "logDebug[$it]")
            // A failure while setting the logger flag is swallowed, so the LiveData update above
            // still stands. Details are printed only when DebugFlags.isDebug is set.
            try {
                LogConfig.getInstance().logDebug = it
            } catch (e: Exception) {
                if (DebugFlags.isDebug) {
                    e.printStackTrace()
                    Log.i("BaseLibManager", "failed, msg=[${e.localizedMessage}]")
                }
            }
        }
    }
}
