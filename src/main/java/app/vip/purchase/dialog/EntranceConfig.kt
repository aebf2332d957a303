package app.vip.purchase.dialog

/**
 * 入口的配置及缓存
 */
object EntranceConfig {
    // 入口的标记
    @JvmField
    var label: String = ""
}
