/*
 * Names config keys as pairs of a primary key and a fallback key, and resolves a value by reading
 * the primary key first. Several pairs repeat one key twice, so for them the fallback read repeats
 * the first lookup.
 */
package app.config.util

import android.content.Context
import app.service2.meta.ConfigReader

/**
 * 配置信息解析器
 */
object ConfigKeyResolver {
    val mainHostKey = "main_host" to "main_host"

    val wxAppIdPair = "com.vigame.sdk.appid" to "wx_qlauncher_coop"

    val vigameAppKeyPair = "com.vigame.sdk.appkey" to "com.google.android.wearable.beta.app"

    val vigameChannelPair = "com.vigame.sdk.channel" to "com.vivo.vcode.moduleId"

    val companyIndexKey = "config.app.companyIndex" to "config.app.companyIndex"

    val transferKeyPair = "androidx.core.util.prj" to "easyshare_transfer_key"

    val carApplicationPair = "com.google.android.gms.car.application" to "com.google.android.gms.car.application"

    val ddk2Pair = "config.app.ddk2" to "config.app.ddk2"

    val emailPair = "email" to "email"

    /**
     * 先按第一个键读取，读不到时再按第二个键读取
     */
    fun resolveValue(context: Context, pair: Pair<String, String>): String? {
        val value = ConfigReader.read(context, pair.first, null)
        // An empty value counts as missing: if main_host reads as "", the second key is read and
        // its result, possibly null, is returned.
        return if (value.isNullOrEmpty()) ConfigReader.read(context, pair.second, null) else value
    }

}
