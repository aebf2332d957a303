/*
 * Each purchase entrance maps to a string code, which VipViewModel parses as an integer.
 */
package app.vip.purchase.dialog

/**
 * 购买入口管理
 */
sealed class EntranceType(val code: String) {
    object DefaultEntrance : EntranceType("1") // 默认入口
    object AlbumEntrance : EntranceType("2") // 相册入口
    object ShareEntrance : EntranceType("3") // 分享入口
    object PosterEntrance : EntranceType("4") // 海报入口
}
