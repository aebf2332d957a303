package app.debug.ui

import androidx.fragment.app.FragmentActivity

/** A debug tools panel that a debug build hands to [app.util.callback.H5Links.panelLiveData]. */
fun interface DebugPanel {
    /** Shows the panel over [activity]. */
    fun show(activity: FragmentActivity)
}
