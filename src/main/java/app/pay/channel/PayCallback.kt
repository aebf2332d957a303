package app.pay.channel

/**
 * Hears the billing service's answer to an Alipay agreement signing ([AliPayManager.callbacks]).
 */
interface PayCallback {
    fun onResp(code: Int, msg: String)
}
