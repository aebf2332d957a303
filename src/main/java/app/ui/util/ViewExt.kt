package app.ui.util

import android.view.View
import android.widget.Toast
import com.jakewharton.rxbinding4.view.clicks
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

/** 显示短时长 Toast */
fun showToast(msg:String) {
    // Uses the application context, so no Activity is needed; call it from a thread with a Looper.
    Toast.makeText(AppContext.getContext(),msg,Toast.LENGTH_SHORT).show()
}
