/*
 * Reports a lost bid for an ad that is ready: it calls within on the ad, tracks an event chosen by
 * the reason, and writes a log line. It also maps a reason string to a numeric code.
 */
package ad.turbo.consume

import app.ad.core.callback.IBaseAd
import app.ad.report2.GatesReport
import app.config2.LogTags
import app.service2.log.LogWriter

/**
 * @return 是否上报成功
 */
fun reportLoss(
  ad: IBaseAd, aid: Int, forRepl: Int, errMsg: String, reason: String
): Boolean {
  if (ad.isReady()) {
    ad.within(aid, forRepl, errMsg)
    // Any reason other than toolow or timeout, including repl, is tracked as bidding_cache_fail.
    when (reason) {
      "toolow" -> {
        GatesReport.trackAdEvent(ad, "bidding_fail")
      }
      "timeout" -> {
        GatesReport.trackAdEvent(ad, "bidding_time_fail")
      }
      else -> {
        GatesReport.trackAdEvent(ad, "bidding_cache_fail")
      }
    }
    LogWriter.event(
      LogTags.tag("ad:bid"),
      "[aid:${ad.getAid()}]",
      "loss, rep_ecpm:$aid, reason:$reason, $ad"
    )
    return true
  }
  // An ad that is not ready gets no within call, no event and no log.
  return false
}

/**
 * repl shares code 1 with toolow, and any other reason gives 99; for example, reasonCode("x")
 * returns 99.
 */
fun reasonCode(reason: String): Int = when (reason) {
  "toolow", "repl" -> 1
  "timeout" -> 2
  else -> 99
}
