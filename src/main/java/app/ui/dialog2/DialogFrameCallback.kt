package app.ui.dialog2

import android.view.Choreographer
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference

/**
 * Posted by [ObserverDialogFragment] once its activity is created: on the next frame, after the
 * dialog window has been sized, the window's content is laid out again so it takes that size. The
 * fragment is held weakly, and nothing happens if it is no longer added.
 */
class DialogFrameCallback(fragment: DialogFragment) : Choreographer.FrameCallback {
    private val ref = WeakReference(fragment)

    override fun doFrame(frameTimeNanos: Long) {
        val fragment = ref.get() ?: return
        if (!fragment.isAdded) return
        fragment.dialog?.window?.decorView?.requestLayout()
    }
}
