package app.util.callback

import android.content.Context
import android.net.Uri
import app.image.compress.ImageCompressor
import app.util.function.ValueConsumer
import app.util.result.ResultWrapper
import common.utils.ActivityUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * First upload step: compresses the picked image [uri] into the app's compress folder (gifs are
 * passed on as they are) and hands the outcome, the compressed file's uri or an error, to [task].
 */
class UploadFileBlock(
    private val context: Context,
    private val uri: Uri,
    private val task: ValueConsumer<in ResultWrapper<Uri?>>,
) {

    suspend operator fun invoke() {
        val result = suspendCancellableCoroutine<ResultWrapper<Uri?>> { cont ->
            val builder = ImageCompressor.Builder(context)
            builder.uris.add(uri)
            builder.cacheDir = ActivityUtils.getDirPath(context, "littlesweeet_compress_image")
            builder.filter = ContentUriChecker()
            builder.callback = CompressCallback { _, output ->
                if (cont.isActive) {
                    cont.resume(
                        if (output != null) ResultWrapper.Success(output)
                        else ResultWrapper.Error("compress failed: $uri", null)
                    )
                }
            }
            builder.build().launch(context)
        }
        task.accept(result)
    }

    suspend fun execute() = invoke()
}
