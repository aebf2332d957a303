/*
 * Resumes the waiting step with true only when the content page returns a non-empty file path,
 * which it stores in the shared savePath ref for later steps. An empty path shows a failure toast
 * and resumes false; a missing content fragment resumes false without a toast.
 */
package app.picture.loading

import app.ui.util.showToast
import com.dn.picture.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class FilePathCheck(val page: ResultFragment, val savePath: Ref.ObjectRef<String>) : (Continuation<Boolean>) -> Unit {
    override fun invoke(cont: Continuation<Boolean>) {
        page.contentFragment?.let {
            val filePath = (it as IResultPage).getFilePath()
            savePath.element = filePath
            if (filePath.isNotEmpty()) {
                cont.resume(true)
            } else {
                showToast(page.getString(R.string.common_tip_operation_fail))
                cont.resume(false)
            }
        } ?: cont.resume(false)
    }
}
