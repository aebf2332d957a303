/*
 * Keeps the state of one video poll and turns each response into a result for the consumer:
 * Success once a url is present, or Error once the retries run out. Either outcome cancels scope,
 * which stops the poller.
 */
package app.codec

import com.dn.stock.http.resp.TransferImageResp
import app.util.result.ResultWrapper
import app.util.function.ValueConsumer
import app.service2.log.LogFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers

 class VideoQueryTask(val videoId: Long, private val consumer: ValueConsumer<in ResultWrapper<TransferImageResp>>) {
   val scope by lazy { Dispatchers.IO + Job() }
   val logger by lazy { LogFactory.getLogger("video:query:") }
   var remainingRetries = 3
   var firstPoll = true

   // Returns true while the response carries no video url yet
   fun handleResult(resp: TransferImageResp): Boolean {
    logger.debug("轮询次数 ${firstPoll} - ${remainingRetries}")
     // The first poll never counts, so with 3 retries polls two to four count down 2, 1 and 0, and
     // the fourth empty poll gives the Error.
     if (!firstPoll) {
       remainingRetries--
     }
     if (resp.url.isNullOrEmpty()) {
       if (remainingRetries <= 0) {
         consumer.accept(ResultWrapper.Error("轮询次数3次, 获取视频结果失败, 返回", TransferImageResp("", 0, 0)))
         scope.cancel()
       } else {
        logger.printer.info("", "轮询视ai视频任务，url为空", null)
       }
       return true
     } else {
      logger.printer.info("", "轮询任务完成", null)
       consumer.accept(ResultWrapper.Success(resp))
       scope.cancel()
       return false
     }
   }
 }
