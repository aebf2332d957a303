/*
 * Resumes the suspended caller with true whenever the dialog reports a permission, whichever
 * permission it is.
 */
package app.picture.loading

import app.permission.Permission
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DialogDismissCallback(private val continuation: Continuation<Boolean>) : (Permission) -> Unit {
    override fun invoke(p1: Permission) {
        continuation.resume(true)
    }
}
