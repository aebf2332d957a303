package app.service2.config

import android.content.Context
import com.didi.drouter.annotation.Service

/**
 * The configuration in use, read from settings (system properties) at each call:
 * `app.server.host` (host[:port] of the API and analytics server, default "localhost:8443"),
 * `app.id` (default "1") and `app.debug` ("true" for a debug build).
 */
@Service(function = [AppConfigService::class], cache = 2)
class SettingsAppConfigService : AppConfigService {
    override fun getConfig(): AppConfig {
        val host = System.getProperty("app.server.host", "localhost:8443")
        return AppConfig(ServerInfo(host, host))
    }

    override fun getAppConfig(context: Context): AppConfig = getConfig()

    override fun getParams(): AppParams = AppParams(System.getProperty("app.id", "1"))

    override fun getBuildInfo(): BuildInfo = BuildInfo(System.getProperty("app.debug") == "true")
}
