package app.ad.core.tip

import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * The tip shown over a video ad while it plays. [AdTipCallback][app.ad.base.AdTipCallback] hides
 * it when the ad that showed it ends.
 */
class AdTipManager private constructor() {
    /** The tip view on screen, if any. */
    var tip: WeakReference<View>? = null

    /** Takes the tip off the screen; does nothing when no tip is shown. */
    fun hideTip() {
        val view = tip?.get()
        tip = null
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    companion object {
        val instance: AdTipManager by lazy { AdTipManager() }
    }
}
