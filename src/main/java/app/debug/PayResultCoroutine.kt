package app.debug

import app.service2.log.LogFactory
import app.pay.channel.AliPayHandler
import com.dn.sharingan.DebugMainActivity
import com.dn.stock.http.resp.UnifiedOrderVo

internal suspend fun DebugMainActivity.payResult(order: UnifiedOrderVo) {
    // Both the whole result and its message are logged once pay returns.
    val result = AliPayHandler.pay(this, order)
    LogFactory.scoped("vision:").delegate.debug("", "payResult=[$result]", null)
    LogFactory.scoped("vision:").delegate.debug("", "result.msg=[${result.msg}]", null)
}
