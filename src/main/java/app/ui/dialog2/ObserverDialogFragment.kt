/*
 * Builds a dialog whose content view comes from createBinding and sends its results to callers
 * through an RxJava Observable. showForResult creates the result observer lazily and attaches a
 * fresh ResultObservable, disposing the previous listener. Then, if a fragment with the same tag
 * exists, it pushes the observer's current result at once and disposes; otherwise it shows the
 * dialog. emitResult sends values to whichever listener is attached at that moment.
 * WindowDialog.onCreate applies the background, size, outline clipping, elevation, gravity and
 * configureWindow, in that order, from the open hooks that subclasses override.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.service2.modular.base.ModularBase
import app.service2.store.ImageSizeConfig
import app.ui.drawable.RoundedDrawable
import com.calrinex.ui.observer.ReactiveFragmentResultObserver
import io.reactivex.rxjava3.core.Observable

/**
 * 基于 [CachedViewDialogFragment] 的数据绑定弹窗，通过 [ReactiveFragmentResultObserver] 向调用方回传结果。
 *
 * 可选覆写 [backgroundDrawable] / [dialogWidth] / [dialogHeight] / [gravity] / [configureWindow] 定制窗口样式。
 */
abstract class ObserverDialogFragment<T : Any> : CachedViewDialogFragment() {

    /**
     * Only a value of 0 or more is applied to the decor view in WindowDialog; a negative value
     * leaves elevation untouched.
     */
    protected val elevation: Int = -1

    private val defaultHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Built on the first backgroundDrawable() call, which is in WindowDialog.onCreate: a white
     * drawable with rounded corners.
     */
    private val backgroundDrawable: Drawable by lazy {
        RoundedDrawable(Color.WHITE).apply {
            if (context != null) {
                // 8dp is rounded to whole pixels, e.g. density 2.75 gives 8*2.75+0.5=22.5,
                // truncated to 22f.
                val radius = (8 * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
                // Invalidates only when the radius actually changes.
                if (this.mRadius != radius) {
                    this.mRadius = radius
                    this.invalidateSelf()
                }
            }
        }
    }

    private var resultObserver: ReactiveFragmentResultObserver<T>? = null

    /** 创建数据绑定对象 */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    protected var binding: ViewDataBinding? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a field so onDestroyView can unbind it; a null binding yields a null root view.
        binding = createBinding(inflater, container)
        return binding?.root
    }

    protected abstract fun createResultObserver(): ReactiveFragmentResultObserver<T>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 在下一帧执行回调
        Choreographer.getInstance().postFrameCallback(DialogFrameCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default theme for the no-title style.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        WindowDialog(context, theme)

    protected open fun configureWindow(window: Window) {}

    /** 默认宽度为屏幕宽度减去 72dp */
    protected open fun dialogWidth(): Int {
        val screenWidth = ImageSizeConfig.getScreenWidth()
        // For example, width 1080 at density 3: 72*3+0.5=216.5 truncates to 216, giving 864.
        return screenWidth - (ModularBase.app.resources.displayMetrics.density * 72f + 0.5f).toInt()
    }

    /**
     * WRAP_CONTENT, so the window height follows the content.
     */
    protected open fun dialogHeight(): Int = defaultHeight
    /**
     * 0 means WindowDialog leaves the window gravity unchanged.
     */
    protected open fun gravity(): Int = 0
    protected open fun backgroundDrawable(): Drawable? = backgroundDrawable

    /**
     * 显示对话框
     * 如果同 tag 的对话框已存在，则直接发送当前结果
     */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<T> {
        // The same observer instance is shared with emitResult and kept across calls.
        if (resultObserver == null) {
            resultObserver = createResultObserver()
        }
        val current = resultObserver!!
        val observable = current.ResultObservable()
        // The listener of the previous observable is disposed, so an earlier subscriber stops
        // receiving results once a new showForResult call replaces it.
        current.observable?.listener?.dispose()
        current.observable = observable
        // If a fragment with the same tag exists, nothing is shown; the observer's current result
        // goes to an attached, undisposed listener, and then the observer is disposed.
        if (manager.findFragmentByTag(tag) != null) {
            val result = current.getResult()
            current.observable?.listener?.let {
                if (!it.isDisposed) {
                    it.observer.onNext(result)
                }
            }
            current.dispose()
        } else {
            // Goes through CachedViewDialogFragment.show, which skips the call when this fragment
            // is already added.
            this.show(manager, tag)
        }
        return observable
    }

    open fun emitResult(result: T) {
        // Creating the observer here allows a call before showForResult, but with no observable
        // attached the value is dropped.
        if (resultObserver == null) {
            resultObserver = createResultObserver()
        }
        resultObserver?.observable?.listener?.let {
            if (!it.isDisposed) {
                it.observer.onNext(result)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and clearing the lifecycle owner detach the binding from the destroyed view.
        binding?.let {
            it.unbind()
            it.lifecycleOwner = null
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    // ── inner class ──

    /**
     * 统一设置窗口背景、尺寸、阴影、位置等配置的 [AppCompatDialog]。
     */
    inner class WindowDialog(context: Context?, themeResId: Int) : AppCompatDialog(context, themeResId) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.apply {
                // Uses the open hook, so subclasses can replace or remove the rounded white
                // default.
                setBackgroundDrawable(backgroundDrawable())

                // Pixel sizes come from the overridable hooks; the defaults are screen width minus
                // 72dp and WRAP_CONTENT.
                setLayout(dialogWidth(), dialogHeight())

                // Clips content to the background outline, so children follow the rounded corners.
                setClipToOutline(true)

                if (elevation >= 0) {
                    decorView.elevation = elevation.toFloat()
                }

                if (gravity() != 0) {
                    setGravity(gravity())
                }

                configureWindow(this)
            }
        }

        override fun onStart() {
            super.onStart()
            // Clears the decor view padding in onStart, so the content fills the size set by
            // setLayout.
            window?.decorView?.setPadding(0, 0, 0, 0)
        }
    }
}
