package app.env

import app.env.api.EnvironmentApi
import app.service2.ServiceRouter
import app.service2.log.LogConfig
import app.service2.log.LogConfigService
import com.didi.drouter.annotation.Service

/**
 * The log config service: hands out the shared [LogConfig]; a saved config becomes the shared one
 * and its open-log switch is published with the current environment (so the debug page shows it).
 */
@Service(cache = 2, function = [LogConfigService::class])
class LogConfigProvider : LogConfigService {
    override fun getConfig(): LogConfig = LogConfig.getInstance()

    override fun saveConfig(config: LogConfig) {
        val shared = LogConfig.getInstance()
        shared.openLog = config.openLog
        shared.logDebug = config.logDebug
        shared.debug = config.debug
        shared.environmentType = config.environmentType
        val environments = ServiceRouter.findService(EnvironmentApi::class.java, "") ?: return
        val env = environments.config()
        env.openLog = config.openLog
        environments.updateConfig(env)
    }
}
