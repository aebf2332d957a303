/*
 * Requests a video effect for an image and a good. If the repository answers with a url at once,
 * Success is posted. Otherwise the returned task id is handed to ScheduleUpdateCoroutine with a
 * 2000 ms delay, and FaceSwapCallback receives the query results for the view model.
 */
package app.face

import app.codec.ScheduleUpdateCoroutine
import app.codec.VideoQueryTask
import app.stock.repo.StockRepository
import app.util.result.ResultWrapper
import com.dn.stock.http.resp.TransferImageResp
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

internal class FetchVideoEffectCoroutine(
    private val imageUrl: String,
    private val goodId: String,
    private val viewModel: PicLoadingViewModel,
) {
    suspend fun execute() {
        // An exception or a null response posts an Error to resultLiveData. A finished poll cancels
        // its task's scope, so it ends in a CancellationException, which posts nothing.
        runCatching {
            val transferImageResp =
                StockRepository.transferImage(imageUrl, goodId) ?: error("no effect response")
            if (!transferImageResp.url.isNullOrEmpty()) {
                viewModel.resultLiveData.postValue(ResultWrapper.Success(transferImageResp))
            } else {
                // coroutineScope keeps execute suspended until the polling started inside it has
                // ended.
                coroutineScope {
                    ScheduleUpdateCoroutine(
                        task = VideoQueryTask(
                            videoId = transferImageResp.taskId,
                            consumer = FaceSwapCallback(viewModel)
                        ),
                        delayMillis = 2000L
                    ).run()
                }
            }
        }.onFailure {
            // Kotlin coroutines use java.util.concurrent.CancellationException on the JVM, so this
            // check also catches coroutine cancellation.
            if (it !is CancellationException) viewModel.resultLiveData.postValue(
                ResultWrapper.Error("fetch goodId effect error", TransferImageResp("", 0L, 0L))
            )
        }
    }
}
