/*
 * Keeps one platform's name, app id and key; toString prints all three, including the key.
 */
package ad.slot

class PlatformCredentials(adPlatform: String, appid: String, appkey: String) {
    val platform: String = adPlatform
    val appId: String = appid
    val appKey: String = appkey

    override fun toString(): String = "(platform='$platform', appid='$appId', appkey='$appKey')"
}
