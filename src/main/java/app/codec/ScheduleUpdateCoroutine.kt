/*
 * Polls the video query for task.videoId inside task.scope and passes each response to
 * task.handleResult. The first wait lasts delayMillis and later waits 3000 ms. handleResult
 * cancels the scope once a url arrives or the retries run out, which ends the loop.
 */
package app.codec

import app.stock.repo.StockRepository
import com.dn.stock.http.resp.TransferImageResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ScheduleUpdateCoroutine(val task: VideoQueryTask, val delayMillis: Long) {

  suspend fun run() {
    withContext(task.scope) {
      task.logger.debug("轮询任务，isActive: ${isActive}")
      while (isActive) {
        try {
          task.logger.printer.info("", "执行轮询任务，查询视频换脸结果", null)
          // A null response (a failed query) uses up the retries, so the consumer gets the Error.
          val resp = StockRepository.queryVideo(task.videoId)
            ?: TransferImageResp("", 0, 0).also { task.remainingRetries = 0 }
          task.handleResult(resp)
          if (task.firstPoll) {
            delay(delayMillis)
            task.firstPoll = false
          } else {
            delay(3000)
          }
        } catch (e: Exception) {
          // Cancellation is only logged here, with no delay, so the next isActive check ends the
          // loop.
          if (e is CancellationException) {
            task.logger.printer.info("", "取消轮询任务", null)
          } else {
            e.printStackTrace()
            task.logger.printer.error("", "执行轮询任务出错", null)
            delay(3000)
          }
        }
      }
    }
  }
}
