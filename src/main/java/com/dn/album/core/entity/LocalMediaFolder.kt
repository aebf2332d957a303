package com.dn.album.core.entity

import album.core.entity.LocalMedia

/**
 * A folder (media-store bucket) of the album. Id -1 is the folder holding all media. [data],
 * [page] and [loadMoreEnabled] keep the photos and paging state shown for the folder, so that
 * coming back to it restores them.
 */
class LocalMediaFolder {
    var id: Long = 0L
    var name: String = ""
    val data: ArrayList<LocalMedia> = ArrayList()
    var page: Int = 1
    var loadMoreEnabled: Boolean = false
}
