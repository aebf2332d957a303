package app.util.debug

import app.service2.ServiceRouter
import app.service2.config.AppConfigService

/** Whether this is a debug build, as the app's configuration ([AppConfigService]) says. */
object DebugFlags {
    @JvmStatic
    val isDebug: Boolean
        get() = ServiceRouter.findService(AppConfigService::class.java, "")?.getBuildInfo()?.debug ?: false
}
