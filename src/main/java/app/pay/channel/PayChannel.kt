/*
 * A fixed set of payment channels, each with its code string.
 */
package app.pay.channel

sealed class PayChannel(val code: String) {
    object AliChannel : PayChannel("ALI")
    object WechatChannel : PayChannel("WECHAT")
}
