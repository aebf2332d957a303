/*
 * Bridges a storage-permission request to a suspended Boolean continuation by handing it to both a
 * dismiss callback and an action that resumes it with false.
 */
package app.picture.loading

import app.util.callback.PermissionHelper
import kotlin.coroutines.Continuation

internal class PermissionRequestBlock(private val fragment: ResultFragment) :
    Function1<Continuation<Boolean>, Unit> {
    override fun invoke(continuation: Continuation<Boolean>) {
        PermissionHelper.request(
                    fragment,
                    PermissionHelper.storagePermissions,
                    null,
                    DialogDismissCallback(continuation),
                    ResumeFalseAction(continuation),
                    null
                )
    }
}
