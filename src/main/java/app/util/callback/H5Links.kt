package app.util.callback

import androidx.lifecycle.MutableLiveData
import app.debug.ui.DebugPanel

/**
 * Addresses of the app's H5 pages (agreements, privacy policy) opened through
 * [app.web.WebLauncher], and the debug panel that the Mine page's hidden entry shows.
 */
object H5Links {

    private const val BASE = "https://h5.app.example/h5/app/"

    /** The debug panel; holds none until a debug build sets one. */
    @JvmField
    val panelLiveData = MutableLiveData<DebugPanel?>()

    @JvmStatic
    fun userAgreement(): String = BASE + "user-agreement"

    @JvmStatic
    fun privacyPolicy(): String = BASE + "privacy-policy"

    @JvmStatic
    fun membershipAgreementUrl(): String = BASE + "member-agreement"

    @JvmStatic
    fun autoRenewAgreementUrl(): String = BASE + "auto-renew-agreement"
}
