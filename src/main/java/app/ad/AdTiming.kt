package app.ad

/**
 * 广告计时与错误信息
 *
 * 收集广告加载、展示的时间戳及加载失败信息，用于计算各阶段耗时。
 * 由 [BaseAd.accepts] 上报为 ad_load_duration、ad_show_duration 等指标。
 */
class AdTiming {
  /**
   * Timestamps stay 0 until recorded, and errorCode stays -1 until a load error.
   */
  var loadStartTime: Long = 0L
  var loadEndTime: Long = 0L
  var finishTime: Long = 0L
  var showTime: Long = 0L
  var errorCode: Int = -1
  var errorMessage: String = ""
}
