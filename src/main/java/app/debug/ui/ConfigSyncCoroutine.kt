package app.debug.ui

import app.service2.ServiceRouter
import app.service2.api.base.advance.AuditConfigImpl
import app.ui.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The debug page's config refresh: pulls the advance config from the server and says how it went. */
object ConfigSyncCoroutine {
    @JvmStatic
    fun launch(scope: CoroutineScope) {
        scope.launch {
            val snapshot = ServiceRouter.findService(AuditConfigImpl::class.java, "")?.load(true)
            showToast(if (snapshot?.remote == true) "配置已刷新" else "配置刷新失败")
        }
    }
}
