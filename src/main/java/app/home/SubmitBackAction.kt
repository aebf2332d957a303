/*
 * A no-argument action that finishes the result fragment with cancel.
 */
package app.home

class SubmitBackAction(private val presenter: InterestingTestResultFragment) : () -> Unit {

    override fun invoke() {
        presenter.finishWithCancel()
    }
}
