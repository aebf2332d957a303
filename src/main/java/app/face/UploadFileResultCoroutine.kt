/*
 * Handles the result of a file compression step. On failure or a null uri, onResult gets null.
 * Otherwise the uri is uploaded on the IO dispatcher, the returned link is logged and passed to
 * onResult, and then DeleteCompressFileCoroutine runs, also on IO.
 */
package app.face

import android.content.Context
import android.net.Uri
import app.service2.log.LogFactory
import app.stock.repo.UploadFileOSSUriAction
import app.util.result.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadFileResultCoroutine(
    private val uriResult: ResultWrapper<Uri?>,
    private val onResult: (String?) -> Unit,
    private val viewModel: PicLoadingViewModel,
    private val context: Context,
) {
    suspend fun execute() {
        val actionValue = uriResult.data
        if (!uriResult.isSuccess() || actionValue == null) {
            onResult(null)
        } else {
            LogFactory.scoped("vision:")
                .logger.log("", "压缩过的文件: file=[$actionValue]", null)

            val uploadFileResp = withContext(Dispatchers.IO) {
                UploadFileOSSUriAction(
                    uri = actionValue
                ).execute()
            }

            LogFactory.scoped("vision:")
                .logger.log("", "文件链接: [${uploadFileResp}]", null)
            // onResult runs before the cleanup, so the caller gets the link even if the deletion
            // then throws.
            onResult(uploadFileResp)
            withContext(Dispatchers.IO) {
                DeleteCompressFileCoroutine(context).run()
            }
        }
    }
}
