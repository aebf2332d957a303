package app.config

import app.service2.ServiceRouter
import app.service2.config.AppConfigService
import app.util.callback.H5Links

/**
 * Addresses the app's config page lists: privacy policy, user agreement, the H5 base and the
 * app's parameters that the feedback address carries.
 */
object AddressConfig {
    private const val H5_BASE = "https://h5.app.example/h5"

    /** The app's id, product id and licence serial (settings app.pid and app.lsn). */
    data class AppAddressParams(val appId: String, val pid: String, val lsn: String)

    val appConfig: AppAddressParams
        get() = AppAddressParams(
            ServiceRouter.findService(AppConfigService::class.java, "")?.getParams()?.appId ?: "",
            System.getProperty("app.pid", ""),
            System.getProperty("app.lsn", "")
        )

    fun getPrivacyUrl(): String = H5Links.privacyPolicy()

    fun getAgreementUrl(): String = H5Links.userAgreement()

    /** The base address of the H5 pages ("h"), else of the app's server. */
    fun getBaseUrl(type: String): String = if (type == "h") {
        H5_BASE
    } else {
        "https://" + (ServiceRouter.findService(AppConfigService::class.java, "")?.getConfig()?.serverInfo?.host ?: "")
    }
}
