package app.privacy

import app.service2.modular.base.ModularBase
import app.library.LibraryConfig
import app.library.LibraryInitializer
import app.privacy.presenter.SplashPresenter
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal fun BaseSplashFragment.SdkInitCoroutine(
    shouldLog: Ref.BooleanRef,
    cont: Continuation<Boolean>,
) {
    this.showStep(3)
    // The initSdk log line is written only when shouldLog is set.
    if (shouldLog.element) {
        this.logger.printer.log("", "initSdk", null)
    }
    this.presenter() as SplashPresenter
    val libraryList = LibraryConfig.list()
    val app = ModularBase.app
    LibraryInitializer.init(libraryList, app, false)
    this.onFlowFinished()
    // Resumes only after init and onFlowFinished return, always with true.
    cont.resumeWith(Result.success(true))
}
