package app.ad

import ad.slot.AdSourceMeta
import ad.slot.PlatformCredentials
import app.ad.core.callback.IBaseAd

/**
 * 广告工厂接口
 */
interface AdFactory {
  /** 设置平台配置 */
  fun setConfig(config: PlatformCredentials)

  /** 根据平台元数据创建广告实例 */
  fun createAd(adInfo: AdSourceMeta): IBaseAd

  /** 返回当前工厂支持的广告类型标识 */
  fun getAdType(): String
}
