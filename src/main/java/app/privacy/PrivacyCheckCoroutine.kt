/*
 * Starts the splash compliance check. It logs the check and shows step 2, then wraps the fragment,
 * cont, listener and accepted flag in a PrivacyCheckConsumer and passes it to
 * PrivacyManager.checkPrivacy through a PrivacyConsumerAdapter. This function never resumes cont
 * itself.
 */
package app.privacy

import app.privacy.presenter.PrivacyConsumerAdapter
import app.privacy.presenter.SplashPresenter
import app.privacy.presenter.presenter
import app.service2.privacy.PrivacyManager
import app.util.consent.AppConsentStore
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal fun PrivacyCheckCoroutine(
    fragment: BaseSplashFragment<*>,
    cont: Continuation<Boolean>,
    listener: AppConsentStore?,
    accepted: Ref.BooleanRef,
) = with(fragment) {
    this.logger.printer.log("", "start compliance check", null)
    this.showStep(2)
    this.presenter() as SplashPresenter
    val showPrivacyConsumer = PrivacyCheckConsumer(fragment, cont, listener, accepted)
    PrivacyManager.checkPrivacy(false, PrivacyConsumerAdapter(showPrivacyConsumer))
}
