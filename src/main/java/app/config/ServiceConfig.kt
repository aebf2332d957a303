package app.config

/** Parameters the service layer sends with its requests; the channel is set from the APK's channel info. */
object ServiceConfig {
    @JvmField
    val params = ServiceParams()

    class ServiceParams {
        @Volatile
        var channel: String? = null
    }
}
