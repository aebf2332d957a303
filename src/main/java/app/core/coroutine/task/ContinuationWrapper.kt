package app.core.coroutine.task

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Wraps [delegate] so it is resumed at most once; later resumes are dropped. */
class ContinuationWrapper<T>(private val delegate: Continuation<T>) : Continuation<T> {
    private val resumed = AtomicBoolean(false)

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<T>) {
        if (resumed.compareAndSet(false, true)) delegate.resumeWith(result)
    }
}
