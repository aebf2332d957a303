package app.service2.header

import android.content.Context
import app.service2.ServiceRouter
import app.service2.appinfo.AppInfo
import app.service2.appinfo.AppInfoService
import app.service2.params.AppParamsService
import app.service2.params.ParamsService
import app.service2.config.AppConfigService
import com.didi.drouter.annotation.Service

/**
 * The header facts: the channel is the setting (system property) `app.channel`, "official" when
 * unset; the product id is the app id of [AppConfigService]. Null without a config service.
 * Also the [AppInfo] (the same facts with the package's version code) and the common
 * [ParamsService.Params] (the version name of [AppParamsService]) of the bridge and the statistics.
 */
@Service(function = [HeaderInfoService::class, AppInfoService::class, ParamsService::class], cache = 2)
class SettingsHeaderInfoService : HeaderInfoService, AppInfoService, ParamsService {
    override fun getHeaderInfo(context: Context): HeaderInfo? {
        val config = ServiceRouter.findService(AppConfigService::class.java, "") ?: return null
        return HeaderInfo(System.getProperty("app.channel", "official"), config.params.appId)
    }

    @Suppress("DEPRECATION")
    override fun getAppInfo(context: Context): AppInfo? {
        val header = getHeaderInfo(context) ?: return null
        val info = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull() ?: return null
        return AppInfo(header.productId, header.channel, info.versionCode)
    }

    override fun getParams(): ParamsService.Params? =
        ServiceRouter.findService(AppParamsService::class.java, "")?.params?.let { ParamsService.Params(it.version) }
}
