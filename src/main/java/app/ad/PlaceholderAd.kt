/*
 * Stands in for an ad source with the fixed source name "placeholder", where every hook logs an
 * unsupported warning and returns failure. Through BaseAd.shouldShow a non-empty code id reaches
 * doLoad, which returns false without calling onError, so the load callback only receives
 * onLoaded.
 */
package app.ad

import ad.slot.AdMeta
import ad.slot.AdSourceMeta
import app.activity.ActivityProvider
import app.ad.util.callback.Sentinel
import app.info.AdLogTag

/* ======================== 以下为占位广告 ======================== */

/**
 * 占位广告
 *
 * 所有操作只记录不支持的日志并返回失败。
 */
class PlaceholderAd(
  ctxId: String, type: String, position: String
) : BaseAd(AdSourceMeta(ctxId, "placeholder", position, type)) {

  /**
   * Returning 0 makes getPriority fall back to the source bid.
   */
  override val status: Int
    get() {
      AdLogTag.child("place").warn("ecpm", "not support")
      return 0
    }

  override fun entire(price: Int): Boolean {
    AdLogTag.child("place").warn("bidSuc", "not support")
    return false
  }

  override fun within(min: Int, max: Int, msg: String): Boolean {
    AdLogTag.child("place").warn("bidFail", "not support")
    return false
  }

  override fun doLoad(code: String, ref: Sentinel?): Boolean {
    AdLogTag.child("place").warn("load", "not support")
    return false
  }

  override fun doShow(config: AdMeta, ref: Sentinel?, activity: ActivityProvider): Boolean {
    AdLogTag.child("place").warn("show", "not support")
    return false
  }
}
