/*
 * Handles a tap in the photo grid of AlbumHomeFragment. An Int item stores the fragment's
 * isNewGuide flag in DataStore under KEY_NEW_GUIDE and opens /vision_picture/home. Any other item
 * is cast to LocalMedia and tracked as a selection. It is then reduced to a single path, which is
 * turned into a Uri. That Uri is stored in DataStore under MimeDataPath before /pic_confirm/page
 * is opened, so the next screen takes its input from that shared store rather than from the
 * navigation call.
 */
package album.home

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import com.calrinex.ui.ext.navigateTo
import app.tracking.event.TaskProcessTracker
import app.tracking.event.VideoFaceliftTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import album.core.entity.LocalMedia
import common.utils.ActivityUtils
import home.config.ShoppingState
import java.io.File
import app.service2.log.LogFactory as MLog
import app.service2.store.DataStore
import stat.base.EventPage

class PhotoItemClickListener(private val fragment: AlbumHomeFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pageName = EventPage.PHOTO_PAGE
        val data = adapter.data[position]
        // Grid items are either Int entries or LocalMedia; only the Int case skips tracking and
        // path handling.
        if (data is Int) {
            // DataStore.instance is created here if nothing has set it yet.
            if (DataStore.instance == null) {
                DataStore.instance = DataStore()
            }
            DataStore.instance!!.put("KEY_NEW_GUIDE", fragment.isNewGuide)
            navigateTo(fragment.requireContext(), "/vision_picture/home")
        } else {
            if (fragment.isNewGuide) {
                VideoFaceliftTracker.trackFaceliftClick(
                    ShoppingState.resolveGoodsId(null),
                    pageName,
                    param5 = "enter_album",
                    param6 = "select"
                )
            } else {
                val goodsId = ShoppingState.resolveGoodsId(null)
                TaskProcessTracker.reportTaskProcess(
                    p2 = goodsId,
                    p3 = "photo_page",
                    p5 = "enter_album",
                    p6 = "select"
                )
            }
            val media = adapter.data[position] as LocalMedia
            // Each later check overrides the earlier ones, so the priority is sandbox, then
            // original, then Android Q, then cut, then compressed, then the plain path; a media
            // with both a cut path and a sandbox path ends up with the sandbox path.
            var path = media.path
            val compress = media.isCompressed && !TextUtils.isEmpty(media.compressPath)
            if (compress) {
                path = media.compressPath
            }
            if (media.cut && !TextUtils.isEmpty(media.cutPath)) {
                // 裁剪过，取已裁剪路径
                path = media.cutPath
            }
            if (!TextUtils.isEmpty(media.androidQToPath)) {
                // AndroidQ特有路径
                path = media.androidQToPath
            }
            if (media.isOriginal && !TextUtils.isEmpty(media.originalPath)) {
                // 开启了原图
                path = media.originalPath
            }
            if (!TextUtils.isEmpty(media.sandboxPath)) {
                // 沙盒路径
                path = media.sandboxPath
            }

            val requestPathUri: Uri
            // && binds tighter than ||, so a file-based Uri is built for any path that is not
            // http, and also whenever the compressed or cut path was chosen; only an http path
            // with neither is parsed as it is.
            if (!ActivityUtils.isHttp(path) || compress || media.cut && !TextUtils.isEmpty(media.cutPath)) {
                val context = fragment.requireContext()
                val file = File(path)
                val authority = context.packageName + ".provider"
                requestPathUri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    FileProvider.getUriForFile(context, authority, file)
                } else {
                    Uri.fromFile(file)
                }
            } else {
                requestPathUri = Uri.parse(path)
            }

            // The log keeps both the chosen path and the resulting Uri, which makes it possible to
            // see which branch produced the Uri.
            val message = "select uri  $path -- $requestPathUri"
            MLog.scoped("vision:").logger.log("", message, null)
            if (DataStore.instance == null) {
                DataStore.instance = DataStore()
            }
            DataStore.instance!!.put("MimeDataPath", requestPathUri)
            val context = fragment.requireContext()
            navigateTo(context, "/pic_confirm/page")
        }
    }
}
