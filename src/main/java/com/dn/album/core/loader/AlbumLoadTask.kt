package com.dn.album.core.loader

import album.core.loader.AlbumDataSource
import album.home.GuideHolder
import com.dn.album.core.thread.AlbumExecutor

/**
 * Loads the album's folder list (on the album thread) and shows it in the folder bar of the
 * fragment held by [holder], the all-images folder selected.
 */
class AlbumLoadTask(
    private val dataSource: AlbumDataSource,
    private val holder: GuideHolder
) : Runnable {
    override fun run() {
        val folders = dataSource.loadFolders()
        AlbumExecutor.runOnMain {
            val fragment = holder.fragment
            if (fragment.view == null) {
                return@runOnMain
            }
            fragment.albumAdapter.selectedPosition = 0
            fragment.albumAdapter.setNewInstance(folders.toMutableList<Any>())
        }
    }
}
