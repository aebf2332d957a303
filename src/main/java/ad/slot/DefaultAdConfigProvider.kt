package ad.slot

/**
 * The [AdConfigProvider] used until the host sets its own: every credential is empty.
 */
class DefaultAdConfigProvider : AdConfigProvider {
    override fun getSecret(): String = ""
    override fun getAppKeyValue(): String = ""
    override fun getMd5Value(): String = ""
    override fun getAppId(): String = ""
    override fun getChannel(): String = ""
}
