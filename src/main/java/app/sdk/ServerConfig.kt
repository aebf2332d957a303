package app.sdk

/**
 * 服务器地址配置
 */
data class ServerConfig(
    val analyseBaseUrl: String,
)
