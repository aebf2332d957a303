package app.service.config.policy

import app.util.callback.H5Links
import com.didi.drouter.annotation.Service

/**
 * The app's [PolicyConfig]: the agreement and policy pages are the app's H5 pages of [H5Links].
 */
@Service(function = [PolicyConfig::class], cache = 2)
class H5PolicyConfig : PolicyConfig {
    override fun getUserAgreementUrl(): String? = H5Links.userAgreement()

    override fun getPrivacyUrl(): String? = H5Links.privacyPolicy()
}
