package app.ui.util

import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import app.context.AppContext
import java.util.concurrent.TimeUnit

/**
 * 为 [View] 设置一个  500ms 的节流点击监听器。
 * 使用 RxJava 的 `throttleFirst` 操作符可以只处理每个周期内的第一个点击事件，
 * 防止快速连续点击导致的重复响应。
 *
 * @param listener 点击事件处理逻辑，以 view 作为参数
 */
fun View.setThrottledClickListener(
    listener: (view: View) -> Unit
) {
    // Clicks within 500 ms of a handled click are dropped. clicks() takes over the view's click
    // listener.
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(ClickObserver(listener, this))
}

/** Same as [View.setThrottledClickListener], for callers whose receiver is not the view. */
@JvmName("setThrottledClickListenerOn")
fun setThrottledClickListener(view: View, listener: (view: View) -> Unit) =
    view.setThrottledClickListener(listener)

/** Hands each click that passes the throttle to [listener], with [view] as its argument. */
class ClickObserver(
    private val listener: (view: View) -> Unit,
    private val view: View
) : Observer<Unit> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: Unit) {
        listener(view)
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}

/** 显示短时长 Toast */
fun showToast(msg:String) {
    // Uses the application context, so no Activity is needed; call it from a thread with a Looper.
    Toast.makeText(AppContext.getContext(),msg,Toast.LENGTH_SHORT).show()
}

/** 显示短时长 Toast，文字取自字符串资源 [resId] */
fun showToast(@StringRes resId: Int) {
    showToast(AppContext.getContext().getString(resId))
}

/** Shows this text as a short toast, like [showToast]. */
@JvmName("showToastText")
fun String.showToast() = showToast(this)
