/*
 * When invoked, resumes the held continuation with false. A continuation may be resumed only once.
 */
package app.picture.loading

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeFalseAction(private val continuation: Continuation<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        continuation.resume(false)
    }
}
