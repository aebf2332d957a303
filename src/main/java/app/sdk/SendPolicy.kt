package app.sdk

/**
 * 发送策略
 */
data class SendPolicy(
    var maxInterval: Long = 1000 * 15,
    var maxCacheCount: Int = 15,
)
