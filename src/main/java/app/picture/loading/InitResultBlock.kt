/*
 * Starts saving a result. It creates a progress dialog, stores it on the fragment as presenter and
 * shows it. The continuation goes to the SaveResultConsumer that handles the dialog's result, not
 * to this method. Only then does the save coroutine launch on the IO dispatcher.
 */
package app.picture.loading

import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class InitResultBlock(
    private val fragment: ResultFragment,
    private val saveTextRef: Ref.ObjectRef<String>,
) : Function1<Continuation<Unit>, Unit> {
    override fun invoke(continuation: Continuation<Unit>) {
        fragment.presenter =
            ResultProgressFragment()
        val presenter = fragment.presenter
        presenter?.let { progressFragment ->
            progressFragment
                .showForResult(
                    fragment.childFragmentManager,
                    ResultProgressFragment::class.java.simpleName
                )
                .subscribe(
                    SaveResultConsumer(
                        fragment,
                        continuation
                    )
                )
        }
        // The text is read from the ref before launching, so the coroutine works with the value
        // held at this moment.
        val saveText = saveTextRef.element
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            PicResultSaveCoroutine(fragment, saveText).run()
        }
    }
}
