package app.service2.privacy

import app.service2.ServiceRouter
import app.util.consent.ConsentStore
import io.reactivex.rxjava3.functions.Consumer

/**
 * Decides whether the privacy agreement must be shown at start-up.
 */
object PrivacyManager {

    /**
     * Hands [callback] true when the agreement must be shown: when [force] is set, or when no
     * consent has been stored yet (also when no [ConsentStore] service is registered).
     */
    @JvmStatic
    fun checkPrivacy(force: Boolean, callback: Consumer<Boolean>) {
        val accepted = ServiceRouter.getService(ConsentStore::class.java, "")?.isAccepted() ?: false
        callback.accept(force || !accepted)
    }
}
