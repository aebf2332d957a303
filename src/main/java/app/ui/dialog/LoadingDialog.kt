/*
 * A centered loading dialog with a Lottie ring animation and an optional message line. setMessage
 * may be called before the dialog is shown: the text is kept in message and applied once onCreate
 * has inflated the layout and found messageView.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dn.common.R

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {
    private var message: String? = null
    var messageView: TextView? = null

    /**
     * A null or empty string hides the text view and leaves its previous text in place.
     */
    fun setMessage(string: String?) {
        this.message = string
        val textView = messageView
        if (textView != null) {
            var contentVisibility = View.GONE
            if (!TextUtils.isEmpty(string)) {
                textView.text = string
                contentVisibility = View.VISIBLE
            }
            textView.visibility = contentVisibility
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window wraps its content and sits in the screen center.
        window?.let {
            it.attributes?.run {
                height = WindowManager.LayoutParams.WRAP_CONTENT
                width = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }

        val rootView = View.inflate(context, R.layout.vision_progress_loading, null)

        messageView = rootView.findViewById(R.id.loading_text_tv)
        rootView.findViewById<LottieAnimationView>(R.id.loading_pb).apply {
            setAnimation(R.raw.loading_ring_medium)
        }
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.CENTER }
        setContentView(rootView, lp)
        // Applies any message that was set before the views existed.
        setMessage(message)
    }
}
