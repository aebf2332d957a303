/*
 * Keeps one lazily created shared instance, which holds a Handler bound to the main looper and a
 * MainRunnable built with that same instance.
 */
package app.session

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread

class MainHandler {
  private val handler: Handler = Handler(Looper.getMainLooper())
  private val runnable: Runnable = MainRunnable(this)

  companion object {
    val instance: MainHandler by lazy {
      MainHandler()
    }
  }

  @MainThread
  fun runOnMainThread() {

  }
}
