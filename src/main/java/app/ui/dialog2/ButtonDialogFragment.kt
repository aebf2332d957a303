package app.ui.dialog2

import com.calrinex.ui.observer.BtnInterfaceObserver
import com.calrinex.ui.observer.ReactiveFragmentResultObserver

/**
 * 结果类型为 Int 的弹窗基类。
 *
 * 在 [ObserverDialogFragment] 的基础上使用 [BtnInterfaceObserver] 作为结果观察者。
 */
abstract class ButtonDialogFragment : ObserverDialogFragment<Int>() {
    override fun createResultObserver(): ReactiveFragmentResultObserver<Int> {
        // Each instance gets its own observer, bound to this fragment.
        return BtnInterfaceObserver(this)
    }
}
