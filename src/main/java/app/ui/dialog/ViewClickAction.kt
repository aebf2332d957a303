/*
 * Adapts a no-argument action into a click handler that ignores the clicked view.
 */
package app.ui.dialog

import android.view.View

class ViewClickAction(val action: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        action()
    }
}
