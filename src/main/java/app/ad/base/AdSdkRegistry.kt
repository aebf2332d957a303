package app.ad.base

import app.ad.AdFactory
import ad.slot.PlatformCredentials

/**
 *  广告工厂 管理类
 */
internal class AdSdkRegistry {
    // 维护已有广告工厂的 列表 (the platforms the engine loads from)
    private val sdkInfos: ArrayList<AdFactory> = arrayListOf(PangleAdFactory())

    companion object {
        // 懒加载 单例
        val instance: AdSdkRegistry by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // Synchronized lazy creates one shared instance across threads.
            AdSdkRegistry()
        }

    }

    /**
     * 查询广告工厂类，根据 sdkInfo.platform 匹配出对应的 AdFactory，没有则返回 null
     */
    fun findSdkEntry(sdkInfo: PlatformCredentials): AdFactory? {
        // The first factory whose adType equals the platform wins, so later duplicates are never
        // returned.
        return sdkInfos.firstOrNull { sdkInfo.platform == it.getAdType() }
    }
}
