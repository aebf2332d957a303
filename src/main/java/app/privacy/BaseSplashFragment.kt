/*
 * Base splash screen that lets the window draw edge to edge, then builds a step flow and runs it
 * in the fragment's lifecycle scope. Every step receives a Boolean continuation. The first step
 * calls showStep(1) and grantConsent. The others launch PrivacyCheckCoroutine, SdkInitCoroutine,
 * UserActiveCoroutine and MinSplashDelayCoroutine. The privacy check and SDK init steps share
 * consentRef, and the delay step gets the start time taken before the flow was built. Subclasses
 * supply showStep and onFlowFinished and may override the consent behaviour.
 */
package app.privacy

import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.service2.log.LogFactory
import app.service2.ServiceRouter
import app.splash.privacy.PrivacyDialog
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import app.ui.dialog2.CachedViewDialogFragment
import app.ui.dialog2.ObserverDialogFragment
import app.util.function.ValueConsumer
import app.util.helper.StepRunner
import app.util.consent.AppConsentStore
import app.viewmodel.SplashViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

abstract class BaseSplashFragment<T : ViewDataBinding> : BaseFragment<T, BaseViewModel>() {
    internal val logger = LogFactory.getLogger(":Modular:Splash")

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[SplashViewModel::class.java]
    }

    override fun initView() {
        requireActivity().window.let { window ->
            // 透明状态栏，内容延伸到状态栏下方
            window.statusBarColor = Color.TRANSPARENT
            val decorView = window.decorView
            // LAYOUT_FULLSCREEN combined with LAYOUT_STABLE lets content sit under the now
            // transparent status bar, without insets shifting when system bars change.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The attributes object is changed and then assigned back, because the window
                // applies attribute changes only through the setter. SHORT_EDGES lets content
                // extend into a display cutout on P and later.
                window.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }.let {
                    window.attributes = it
                }
            }
        }

        val scope = lifecycleScope

        // Steps are registered below in this order. The runner is started only after all of them
        // have been added.
        val taskRunner = StepRunner(null)
        //开始时间
        val preCheckStartTime = System.currentTimeMillis()

        val configService = ServiceRouter.getService(AppConsentStore::class.java, "")

        // Mutable Boolean shared by the privacy check and SDK init coroutines.
        val consentRef = Ref.BooleanRef()

        // The Throwable argument is ignored; onFlowFinished runs whatever it holds.
        taskRunner.onFinished = { c: Throwable? ->
            onFlowFinished()
            null
        }
        taskRunner.onFailed = {
        }

        taskRunner.addStep(this) { cont ->
            logger.delegate.log("", "preTask", null)
            showStep(1)
            // The step's continuation is handed on, so this step's outcome is whatever
            // grantConsent resumes it with.
            grantConsent(cont)
        }

        taskRunner.addStep(this) { cont ->
            lifecycleScope.launch {
                PrivacyCheckCoroutine(this@BaseSplashFragment, cont, configService, consentRef)
            }
        }

        taskRunner.addStep(this) { cont ->
            lifecycleScope.launch {
                SdkInitCoroutine(this@BaseSplashFragment, consentRef, cont)
            }
        }

        taskRunner.addStep(this) { cont ->
            lifecycleScope.launch {
                UserActiveCoroutine(this@BaseSplashFragment, cont)
            }
        }

        taskRunner.addStep(this) { cont ->
            lifecycleScope.launch {
                MinSplashDelayCoroutine(this@BaseSplashFragment, preCheckStartTime, cont)
            }
        }


        scope.launch { taskRunner.run() }

    }

    /**
     * 默认直接同意
     */
    open fun grantConsent(cont: Continuation<Boolean>) {
        // Resumes at once with true, so by default consent is granted without showing any dialog.
        cont.resume(true)
    }

    /**
     * 显示用户协议弹窗，结果回调给 [callback]
     * @return 显示的弹窗
     */
    open fun subscribeConsent(callback: ValueConsumer<Boolean>): CachedViewDialogFragment {
        val dialog: ObserverDialogFragment<Int> = PrivacyDialog()
        val fragmentManager = requireActivity().supportFragmentManager
        // The dialog's result code is mapped to a Boolean. Only BUTTON_POSITIVE counts as
        // agreement; any other code gives false.
        dialog.showForResult(fragmentManager, PrivacyDialog::class.java.name)
            .subscribe { codeResult: Int -> callback.accept(codeResult == DialogInterface.BUTTON_POSITIVE) }
        // Returned right after showing. The subscription above delivers the result later.
        return dialog
    }

    abstract fun showStep(step: Int)

    abstract fun onFlowFinished()

    open fun onStepDone() {
    }

    companion object {
        /**
         * Step value kept for subclasses; initView itself passes 1 to showStep.
         */
        const val defaultStep = 0
    }
}
