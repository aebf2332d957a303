/*
 * Uploads the file at the given uri on the IO dispatcher through UploadFileBlock, which hands the
 * work to a FaceSwapTask built from the view model, the callback and the context.
 */
package app.face

import android.content.Context
import android.net.Uri
import app.util.callback.UploadFileBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadFileCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val viewModel: PicLoadingViewModel,
    private val onResult: (String?) -> Unit,
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            UploadFileBlock(context, uri, task = FaceSwapTask(viewModel, onResult, context))
                .execute()
        }
    }
}
