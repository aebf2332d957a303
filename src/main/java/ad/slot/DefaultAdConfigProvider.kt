package ad.slot

/**
 * The [AdConfigProvider] used until the host sets its own: fixed credentials given at
 * construction, empty by default.
 */
class DefaultAdConfigProvider(
    private val secret: String = "",
    private val appKey: String = "",
    private val md5: String = "",
    private val appId: String = "",
    private val channel: String = "",
) : AdConfigProvider {
    override fun getSecret(): String = secret
    override fun getAppKeyValue(): String = appKey
    override fun getMd5Value(): String = md5
    override fun getAppId(): String = appId
    override fun getChannel(): String = channel
}
