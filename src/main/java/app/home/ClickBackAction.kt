/*
 * A view click handler that finishes the result fragment with cancel.
 */
package app.home

import android.view.View

class ClickBackAction(private val presenter: InterestingTestResultFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        presenter.finishWithCancel()
    }
}
