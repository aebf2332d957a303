/*
 * When invoked, finishes the activity that hosts the given result fragment.
 */
package app.picture.loading

internal class FinishActivityAction(private val fragment: ResultFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
