/*
 * Uploads one video file from a fixed cache path through the stock repository's OSS upload and
 * logs the returned link.
 */
package app.debug

import app.service2.log.LogFactory
import app.stock.repo.StockRepository
import java.io.File

/**
 * 测试代码
 *      上传视频
 */
class VideoUploadTask
{
    suspend fun execute()
    {
        val file = File("/sdcard/Android/data/com.camera.littlesweets/cache/video/20230606-153903.mp4")
        val fileLink = 
            StockRepository.uploadFileOSS(file) //上传文件
        LogFactory.scoped("vision:").printer.log("", "文件链接: [$fileLink]", null)
    }
}
