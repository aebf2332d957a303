/*
 * Turns each AdResult into one readable log line covering position, type, strategy, platform,
 * prices and state. It writes that line through LogWriter under the "print" tag, with the slot sid
 * and showTag as the header.
 */
package app.ad.core

import ad.slot.AdResult
import ad.slot.AdState
import app.ad.util.callback.OneArgConsumer
import app.info.AdLogTag
import app.service2.log.LogWriter

class AdResultLogger : OneArgConsumer<AdResult> {
    override fun accept(adResult: AdResult) {
        val info = StringBuilder()
            .append("广告位:").append(adResult.adMeta.adPosition)
            .append(" 类型:").append(adResult.clickTag)
            .append(" 策略:").append(adResult.statusText)
            .append(" 平台:").append(adResult.reportTag)
            .append(" bid:").append(if (adResult.isClosed) "1" else "0")
            .append(" ecpm:").append(adResult.getPrice())
            .append(" e-ecpm:").append(adResult.sortIndex)
            .append(" o-ecpm:").append(if (adResult.bidInfo == null) -1 else adResult.bidInfo!!.status)
            .append(" 状态:").append(
                when(adResult.adState){
                    // Only the two failure states append desc. The when is used as a value, so it
                    // must cover every AdState, and any new state needs a branch here.
                    AdState.SHOW_FAIL-> "显示失败 "+adResult.desc
                    AdState.LOAD_FAIL -> "加载失败 "+adResult.desc
                    AdState.INITIALIZED -> "默认状态"
                    AdState.LOADING-> "加载中"
                    AdState.LOADED-> "加载成功"
                    AdState.SHOWING -> "显示中"
                    AdState.SHOWN -> "显示成功"
                    AdState.ONPAID -> "已付费"
                    AdState.CLICKED -> "点击"
                    AdState.REWARDED -> "奖励"
                    AdState.CLOSED -> "关闭"
                }
            )
        LogWriter.log(
            AdLogTag.buildTag("print"),
            "[s:" + adResult.adMeta.sid + "],[aid:" + adResult.showTag + ']',
            info.toString()
        )
    }
}
