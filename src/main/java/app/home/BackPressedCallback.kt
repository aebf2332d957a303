/*
 * Sends every system back press to finishWithCancel on the result fragment, enabled from creation.
 */
package app.home

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(private val presenter: InterestingTestResultFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = presenter.finishWithCancel()
}
