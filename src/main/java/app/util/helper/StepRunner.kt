package app.util.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.suspendCoroutine

/**
 * Runs steps one after another. A step is handed a continuation and resumes it when it is done:
 * resuming with false stops the chain and calls [onFailed]; any other value goes on to the next
 * step. A step whose owner is already destroyed ends the chain quietly. When the chain ends
 * without a false step, [onFinished] gets null, or the error a step threw.
 */
class StepRunner(var onFinished: ((Throwable?) -> Unit)? = null) {

    private val steps = ArrayList<Pair<LifecycleOwner?, (Continuation<Any?>) -> Unit>>()

    var onFailed: (() -> Unit)? = null

    /** Adds a step that runs only while [owner] is not destroyed. */
    fun addStep(owner: LifecycleOwner?, step: (Continuation<Any?>) -> Unit) {
        steps.add(owner to step)
    }

    suspend fun run() {
        var error: Throwable? = null
        try {
            for ((owner, step) in steps) {
                if (owner != null && owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return
                }
                val result = suspendCoroutine<Any?> { step(it) }
                if (result == false) {
                    onFailed?.invoke()
                    return
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error = e
        }
        onFinished?.invoke(error)
    }

    companion object {
        /** Builds a runner with [block] and runs it in [scope]. */
        fun runner(scope: CoroutineScope, block: (StepRunner) -> Unit): StepRunner {
            val runner = StepRunner()
            block(runner)
            scope.launch { runner.run() }
            return runner
        }
    }
}
