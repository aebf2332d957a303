/*
 * Declares five string getters that supply an app's ad credentials and channel.
 */
package ad.slot

/**
 * 用于提供广告配置信息的接口
 */
interface AdConfigProvider {
    fun getSecret(): String
    fun getAppKeyValue(): String
    fun getMd5Value(): String
    fun getAppId(): String
    fun getChannel(): String
}
