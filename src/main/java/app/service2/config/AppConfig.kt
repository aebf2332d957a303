package app.service2.config

/** The app's configuration, as given by [AppConfigService]. */
data class AppConfig(val serverInfo: ServerInfo)

/** Server hosts: [host] for the API, [analyseHost] for the analytics events. */
data class ServerInfo(val host: String, val analyseHost: String)

/** The app's parameters; [appId] is the numeric app id as text. */
data class AppParams(val appId: String)

/** Build facts; [debug] is true for a debug build. */
data class BuildInfo(val debug: Boolean)
