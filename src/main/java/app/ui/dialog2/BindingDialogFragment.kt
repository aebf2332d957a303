/*
 * Inflates a data-binding layout chosen by layoutId and shows it as a full-screen dialog that only
 * closes in code, with an Int result. ObserverDialogFragment.createView calls createBinding, which
 * stores mBinding and then runs initViews, so subclasses can use mBinding inside initViews. When
 * WindowDialog is created, it takes the transparent background and screen-sized layout from the
 * overrides here. It then calls configureWindow, which draws under the status bar and display
 * cutout and dims what is behind the dialog. completeAndDismiss sends a result to the current
 * subscriber and then closes the dialog.
 */
package app.ui.dialog2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 封装了 DataBinding 绑定流程的对话框基类。
 *
 * 子类需提供 [layoutId]（数据绑定布局）以及 [initViews] 实现，
 * 然后在 [emitResult] 回调结果或直接 dismiss。
 */
abstract class BindingDialogFragment<DB : ViewDataBinding>(
    @param:LayoutRes private var layoutId: Int
) : ButtonDialogFragment() {

    /**
     * Assigned in createBinding; as a lateinit property, reading it before the view is created
     * throws.
     */
    lateinit var mBinding: DB

    /** 子类初始化 UI 的钩子 */
    abstract fun initViews()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both the dialog and the fragment are made non-cancelable, so neither the back key nor a
        // tap outside closes it; only completeAndDismiss or an explicit dismiss does.
        val dialog = WindowDialog(context, theme)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        isCancelable = false
        return dialog
    }

    // ── onResume ──

    private var firstResume = true

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        }
    }

    /**
     * Transparent instead of the white rounded default, so the bound layout draws its own
     * background.
     */
    override fun backgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    /** 默认使用屏幕高度 */
    override fun dialogHeight(): Int {
        // WindowDialog.onCreate passes this to setLayout, so the window spans the full display
        // height in pixels.
        return resources.displayMetrics.heightPixels
    }

    /** 默认使用屏幕宽度 */
    override fun dialogWidth(): Int {
        return resources.displayMetrics.widthPixels
    }

    // ── DataBinding ──

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment machinery adds the returned root itself;
        // container only supplies layout params.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Runs after mBinding is set and before the root is returned to the fragment.
        initViews()
        return mBinding
    }

    // ── 回调 + 关闭 ──

    open fun completeAndDismiss(result: Int) {
        // The value reaches the subscriber only if a listener is attached and not disposed;
        // dismissAllowingStateLoss still dismisses after state has been saved.
        emitResult(result)
        dismissAllowingStateLoss()
    }

    /** 配置窗口：透明状态栏 + 刘海屏适配 */
    override fun configureWindow(window: Window) {
        // 透明状态栏
        window.setStatusBarColor(0)
        // Lets content extend under the transparent status bar while keeping insets stable.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // 刘海屏适配（API 28+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val wm = window.attributes
            // Allows the window to draw into the cutout area along the short screen edges on API
            // 28 and above.
            wm.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = wm
        }

        // Called last from WindowDialog.onCreate, after size and background are set.
        window.setDimAmount(0.6f)
    }
}
