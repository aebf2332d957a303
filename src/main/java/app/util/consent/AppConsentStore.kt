package app.util.consent

import com.calrinex.kv.PreferenceStore
import com.didi.drouter.annotation.Service

/**
 * The app's [ConsentStore]: keeps the privacy consent in the key-value store, so a second start
 * does not ask again. Registered as a service under its own class and under [ConsentStore].
 */
@Service(function = [AppConsentStore::class, ConsentStore::class], cache = 2)
open class AppConsentStore : ConsentStore {

    override fun isAccepted(): Boolean = PreferenceStore.getBoolean(KEY_ACCEPTED, false)

    override fun setAccepted(accepted: Boolean) {
        PreferenceStore.putBoolean(KEY_ACCEPTED, accepted)
    }

    companion object {
        const val KEY_ACCEPTED = "privacy_agreement_accepted"
    }
}
