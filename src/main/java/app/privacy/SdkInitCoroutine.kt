package app.privacy

import app.service2.modular.base.ModularBase
import app.library.LibraryConfig
import app.library.LibraryInitializer
import app.privacy.presenter.SplashPresenter
import app.privacy.presenter.presenter
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal fun SdkInitCoroutine(
    fragment: BaseSplashFragment<*>,
    shouldLog: Ref.BooleanRef,
    cont: Continuation<Boolean>,
) = with(fragment) {
    this.showStep(3)
    // The initSdk log line is written only when shouldLog is set.
    if (shouldLog.element) {
        this.logger.printer.log("", "initSdk", null)
    }
    this.presenter() as SplashPresenter
    val libraryList = LibraryConfig.list()
    val app = ModularBase.app
    LibraryInitializer.init(libraryList, app, false)
    // The SDK set-up (caches, refresh layout defaults, emoji, ad SDKs) follows the library init.
    this.onStepDone()
    // Resumes only after init and onStepDone return, always with true.
    cont.resumeWith(Result.success(true))
}
