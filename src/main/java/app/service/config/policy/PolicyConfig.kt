package app.service.config.policy

/**
 * Service that gives the addresses of the user agreement and privacy policy pages shown from the
 * privacy dialog.
 */
interface PolicyConfig {
    fun getUserAgreementUrl(): String?

    fun getPrivacyUrl(): String?
}
