package app.picture.loading

import android.net.Uri
import app.loading.LoadingHandle
import app.service2.log.LogFactory
import app.ui.util.showToast
import com.dn.picture.R
import common.utils.ActivityUtils
import home.config.ShoppingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * Saves the result at [url] (a photo or a video) into the result page's folder under the shared
 * pictures directory, showing the progress in the page's progress dialog. A cancel from that
 * dialog sets the page's [LoadingHandle], which stops the copy and drops the partial file; a
 * finished file is announced to the media scanner and the dialog plays its success animation.
 * Runs off the main thread.
 */
class PicResultSaveCoroutine(private val fragment: ResultFragment, private val url: String) {

    private val logger = LogFactory.scoped("vision:")

    suspend fun run() {
        val handle = LoadingHandle()
        fragment.imageLoader = handle
        val context = fragment.requireContext().applicationContext
        val suffix = if (ShoppingState.isPictureMode) ".jpg" else ".mp4"
        val dir = File(fragment.folderName)
        val file = File(dir, "${System.currentTimeMillis()}$suffix")
        val saved = try {
            dir.mkdirs()
            val connection = URL(url).openConnection()
            val total = connection.contentLengthLong
            var done = 0L
            var lastPercent = -1
            connection.getInputStream().use { input ->
                file.outputStream().use { output ->
                    val buf = ByteArray(8192)
                    while (!handle.cancelled) {
                        val read = input.read(buf)
                        if (read < 0) break
                        output.write(buf, 0, read)
                        done += read
                        // Unknown length: the dialog stays at 0% until the copy ends.
                        val percent = if (total > 0) (done * 100 / total).toInt().coerceIn(0, 100) else 0
                        if (percent != lastPercent) {
                            lastPercent = percent
                            withContext(Dispatchers.Main) { fragment.presenter?.setProgress(percent) }
                        }
                    }
                }
            }
            !handle.cancelled
        } catch (e: Exception) {
            logger.error("save result failed: ${e.message}")
            false
        }
        if (!saved) {
            file.delete()
            if (!handle.cancelled) {
                withContext(Dispatchers.Main) {
                    showToast(context.getString(R.string.common_tip_operation_fail))
                    // 0 closes the dialog as a cancel, so the save step ends with false.
                    fragment.presenter?.completeAndDismiss(0)
                }
            }
            return
        }
        logger.info("result saved: ${file.absolutePath}")
        ActivityUtils.notifyMediaScan(context, Uri.fromFile(file))
        withContext(Dispatchers.Main) {
            fragment.presenter?.let {
                it.setProgress(100)
                it.onSaveSuccess()
            }
        }
    }
}
