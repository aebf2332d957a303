/*
 * Captures the result page as one tall image and stores it as a JPEG, called like a function with
 * a Continuation. Layout sizes are read and two canvases composed inside one coroutine on the
 * fragment's lifecycleScope. On Android Q and later the image goes through MediaStore as a pending
 * entry; older versions write a plain file under the app image directory. Whichever path runs
 * returns a Uri or null, and that alone decides between a media scan with a success toast and a
 * failure toast.
 */
package app.home

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.VipSubscribeBinding3
import app.service2.log.LogFactory
import app.service2.store.ImageSizeConfig
import app.ui.util.showToast
import app.service2.modular.base.ModularBase
import common.utils.ActivityUtils
import com.dn.picture.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.math.abs

/**
 * Renders the result screen, with the full scroll content in place of the visible part, to a JPEG
 * in the gallery. Drawing runs on the main thread and writing on IO; the toast is shown back on the
 * main thread.
 */
internal class SaveLauncher(private val fragment: InterestingTestResultFragment) {
    operator fun invoke(cont: Continuation<*>) {
        // Tied to the fragment's lifecycle, so the save is cancelled if the fragment is destroyed
        // mid-way.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val uri = run {
                val viewBinding = fragment.mBinding as VipSubscribeBinding3
                // Example: status bar 60 px and scroll top 200 px give px = -140.
                val px =
                    ImageSizeConfig.statusBarHeight() - viewBinding.nestScroll.top
                // Total content height of the scroll view, for example 1800 px when its single
                // child is that tall.
                val scrollViewBitmapHeight =
                    (0 until viewBinding.nestScroll.childCount).sumOf { viewBinding.nestScroll.getChildAt(it).height }
                // With the numbers above, abs(1800 - (-140)) = 1940.
                val budahuiHeight = abs(scrollViewBitmapHeight - px)
                val top: Int = viewBinding.nestScroll.top
                val start: Int = viewBinding.nestScroll.left
                val bitmapHeight: Int
                // For the example at density 3.0 the margin is (48 + 0.5).toInt() = 48, so
                // bitmapHeight = 60 + 1940 + 48 = 2048; the else branch only runs when content
                // height equals px exactly.
                if (budahuiHeight > 0) {
                    // extra 16dp margin below the content
                    bitmapHeight = ImageSizeConfig.statusBarHeight() + budahuiHeight +
                        (ModularBase.app.resources.displayMetrics.density * 16.0F + 0.5F).toInt()
                } else {
                    bitmapHeight = ImageSizeConfig.statusBarHeight()
                }
                val scrollView = viewBinding.nestScroll
                var imageHeight = 0
                // Recomputes the same sum as scrollViewBitmapHeight; if it is 0 because there are
                // no laid-out children, createBitmap throws.
                for (i in 0 until scrollView.childCount) {
                    val childView: View = scrollView.getChildAt(i)
                    imageHeight += childView.height
                }
                // 创建一个与ScrollView相同尺寸的Bitmap对象
                val bitmap =
                    Bitmap.createBitmap(scrollView.width, imageHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // 设置背景颜色为透明或其他颜色，看你想要填充的颜色
                canvas.drawColor(Color.parseColor("#ffffff"));
                // 将ScrollView内容绘制到Canvas上
                scrollView.draw(canvas)
                // 创建一个与根布局相同尺寸的Bitmap对象
                val rootView = viewBinding.clRoot
                // The output image spans the root's width and the computed height, which can
                // exceed the root's on-screen height.
                val bitmap0 = Bitmap.createBitmap(rootView.width, bitmapHeight, Bitmap.Config.ARGB_8888)
                val canvas0 = Canvas(bitmap0)
                val bgColor =
                    ContextCompat.getColor(rootView.context, R.color.color_video_ffffff)
                canvas0.drawColor(bgColor)
                // The root is drawn first so its fixed chrome appears; drawing it after the paste
                // would cover the full scroll content.
                rootView.draw(canvas0)
                // 将ScrollView内容绘制到Canvas上
                canvas0.translate(start.toFloat(), top.toFloat())
                canvas0.drawBitmap(bitmap, 0F, 0F, Paint())
                val bitmapWithScrollViewContent = bitmap0
                // 现在bitmapWithScrollViewContent包含了整个根布局及其内容
                // 您可以将它用于显示、保存或进一步处理
                LogFactory.scoped("camera:core:").log("bitmap： $bitmapWithScrollViewContent")
                val context = fragment.requireContext()
                // requireContext is called again on the IO thread and throws if the fragment has
                // been detached by then.
                val uri = withContext(Dispatchers.IO) { fragment.requireContext().let { context ->
                    val folderName = "littlesweeet_image"
                    val path = ActivityUtils.getImageDir(context, folderName)
                    var uri: Uri? = null
                    // IS_PENDING 1 keeps the new entry hidden from other apps until the write
                    // succeeds and it is reset below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The Q branch uses colons in the time part of the name while the legacy
                        // branch uses hyphens.
                        val fileName =
                            String.format("%s.jpg", SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(Date()))
                        val values = ContentValues().apply {
                            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                            put(
                                MediaStore.Images.Media.RELATIVE_PATH,
                                Environment.DIRECTORY_PICTURES + File.separator + folderName
                            )
                            put(MediaStore.Images.Media.IS_PENDING, 1)
                        }
                        val resolver = context.contentResolver
                        // A null insert result skips the write and ends as the failure toast.
                        uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        uri?.let {
                            var fos: OutputStream? = null
                            try {
                                fos = resolver.openOutputStream(it)
                                bitmap0.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                            } catch (e: Exception) {
                                // A failed write removes the half-made pending row and nulls uri
                                // so the failure toast is shown.
                                resolver.delete(it, null, null)
                                uri = null
                            } finally {
                                try {
                                    fos?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            // Only a successful write reaches the pending reset; a failed one has
                            // already deleted the row.
                            if (uri != null) {
                                // make the finished image visible to other apps
                                values.clear()
                                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                                resolver.update(it, values, null, null)
                            }
                        }
                    } else {
                        var fos: FileOutputStream? = null
                        try {
                            val scaleFile = File(path)
                            if (!scaleFile.exists()) {
                                scaleFile.mkdirs()
                            }
                            // The whole JPEG is encoded in memory before any file is touched, so a
                            // compression error never leaves a partial file.
                            val baos = ByteArrayOutputStream()
                            bitmap0.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                            val bm = baos.toByteArray()
                            try {
                                baos.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            val fileName =
                                String.format("%s.jpg", SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(Date()))
                            val file = File(path, fileName)
                            // A save within the same second replaces the earlier file of that
                            // name.
                            if (file.exists()) {
                                file.delete()
                            }
                            // saved turns true only after write, flush and close all succeed, and
                            // only then is a file Uri produced.
                            var saved = false
                            try {
                                fos = FileOutputStream(file)
                                fos.write(bm)
                                fos.flush()
                                fos.close()
                                saved = true
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                try {
                                    fos?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            if (saved && file.exists()) {
                                uri = Uri.fromFile(file)
                            }
                        } catch (e: Exception) {
                        }
                    }

                    LogFactory.scoped("camera:core:").log("uri： $uri")
                    uri
                } }
                uri
            }
            // Back on the main dispatcher here, so the scan request and toasts run on the UI
            // thread.
            if (uri != null) {
                ActivityUtils.notifyMediaScan(
                    fragment.requireContext(), uri
                )
                showToast(
                    ModularBase.app.resources.getString(R.string.explore_interest_test_result_save_success)
                )
            } else {
                showToast(
                    ModularBase.app.resources.getString(R.string.explore_interest_test_result_save_fail)
                )
            }
        }
    }
}
