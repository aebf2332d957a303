/*
 * Finishes the host activity of the given VideoDetailFragment when invoked.
 */
package app.home.ui

class FinishActivityAction(private val fragment: VideoDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
