/*
 * Shows a modal loading dialog with a Lottie ring animation, using the InterestTestDialog style.
 * Both the window and the content wrap their size and sit in the centre. Back press and outside
 * taps cannot dismiss it, so the caller must close it.
 */
package app.interest.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.dn.picture.R

class LoadingDialog(context: Context) : Dialog(context, R.style.InterestTestDialog) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Skipped when the dialog has no window.
    window?.attributes?.apply {
      height = WindowManager.LayoutParams.WRAP_CONTENT
      width = WindowManager.LayoutParams.WRAP_CONTENT
      gravity = Gravity.CENTER
    }
    val root = View.inflate(context, R.layout.explore_interest_test_loading, null).apply {
      findViewById<LottieAnimationView>(R.id.loading_pb)
        .setAnimation(R.raw.loading_ring_medium)
    }
    setContentView(
      root,
      LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      ).apply {
        gravity = Gravity.CENTER
      }
    )
    setCancelable(false)
    setCanceledOnTouchOutside(false)
  }
}
