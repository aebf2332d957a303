package album.core.loader

import album.core.callback.AlbumLoadCallback
import album.core.entity.LocalMedia
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.state.ScanState
import com.dn.album.core.entity.LocalMediaFolder
import com.dn.album.core.thread.AlbumExecutor

/**
 * Reads the device's images from the media store, newest first: pages of one folder (bucket id,
 * -1 for all) on the album thread, and the folder list. Results reach the callbacks on the main
 * thread.
 */
class AlbumDataSource(private val context: Context, private val config: ScanState) {

    private val projection = arrayOf(
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    )

    private val order = MediaStore.Images.Media.DATE_MODIFIED + " DESC"

    /**
     * Loads page [page] (from 1) of [pageSize] images of bucket [bucketId] (-1 or 0: all) and hands
     * it to [callback] with whether the folder still had images from this page on (false once
     * paging has passed its end).
     */
    fun loadPage(bucketId: Long, page: Int, pageSize: Int, callback: AlbumLoadCallback<LocalMedia>) {
        AlbumExecutor.execute {
            val result = ArrayList<LocalMedia>()
            var hasMore = false
            query(bucketId)?.use { cursor ->
                val offset = (page - 1).coerceAtLeast(0) * pageSize
                if (cursor.moveToPosition(offset)) {
                    val dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    do {
                        val path = cursor.getString(dataIndex)
                        if (!path.isNullOrEmpty()) {
                            result.add(LocalMedia(path = path))
                        }
                    } while (result.size < pageSize && cursor.moveToNext())
                    hasMore = true
                }
            }
            AlbumExecutor.runOnMain { callback.onLoaded(result, hasMore) }
        }
    }

    /**
     * The folder list: first the all-images folder (id -1, named by the config's label), then one
     * folder per bucket in the order of their newest image. Runs on the calling thread.
     */
    fun loadFolders(): List<LocalMediaFolder> {
        val all = LocalMediaFolder().apply {
            id = -1L
            name = config.label
        }
        val folders = LinkedHashMap<Long, LocalMediaFolder>()
        query(-1L)?.use { cursor ->
            val idIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
            val nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idIndex)
                if (!folders.containsKey(id)) {
                    folders[id] = LocalMediaFolder().apply {
                        this.id = id
                        name = cursor.getString(nameIndex) ?: ""
                    }
                }
            }
        }
        return listOf(all) + folders.values
    }

    private fun query(bucketId: Long): Cursor? {
        val all = bucketId == -1L || bucketId == 0L
        return try {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                if (all) null else MediaStore.Images.Media.BUCKET_ID + "=?",
                if (all) null else arrayOf(bucketId.toString()),
                order
            )
        } catch (e: SecurityException) {
            null
        }
    }
}
