package app.privacy

import app.privacy.presenter.PrivacyConsumerAdapter
import app.privacy.presenter.SplashPresenter
import app.service2.privacy.PrivacyListener
import app.service2.privacy.PrivacyManager
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal fun BaseSplashFragment.PrivacyCheckCoroutine(
    cont: Continuation<Boolean>,
    listener: PrivacyListener,
    accepted: Ref.BooleanRef,
) {
    this.logger.printer.log("", "start compliance check", null)
    this.showStep(2)
    this.presenter() as SplashPresenter
    val showPrivacyConsumer = PrivacyCheckConsumer(this, cont, listener, accepted)
    // This function never resumes cont itself; the consumer receives it together with listener and
    // accepted.
    PrivacyManager.checkPrivacy(false, PrivacyConsumerAdapter(showPrivacyConsumer))
}
