/*
 * Handles taps on the empty-state button of WorksFragment2 by opening the home tab with code 16001
 * when the fragment type is 1, or 16002 for any other type.
 */
package app.mine.works

import android.view.View
import home.config.ShoppingState

class EmptyViewClickListener(private val fragment: WorksFragment2) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.requireType() == 1) {
            ShoppingState.navigateToHomeTab(
                fragment.requireContext(), 16001
            )
        } else {
            ShoppingState.navigateToHomeTab(
                fragment.requireContext(), 16002
            )
        }
    }
}
