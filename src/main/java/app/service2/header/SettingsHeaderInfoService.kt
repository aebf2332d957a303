package app.service2.header

import android.content.Context
import app.service2.ServiceRouter
import app.service2.config.AppConfigService
import com.didi.drouter.annotation.Service

/**
 * The header facts: the channel is the setting (system property) `app.channel`, "official" when
 * unset; the product id is the app id of [AppConfigService]. Null without a config service.
 */
@Service(function = [HeaderInfoService::class], cache = 2)
class SettingsHeaderInfoService : HeaderInfoService {
    override fun getHeaderInfo(context: Context): HeaderInfo? {
        val config = ServiceRouter.findService(AppConfigService::class.java, "") ?: return null
        return HeaderInfo(System.getProperty("app.channel", "official"), config.params.appId)
    }
}
