/*
 * Handles a tap on a folder in the horizontal folder list of AlbumHomeFragment. If the tapped
 * folder is not the current albumConfig.frame, the photo grid's items, page number and load-more
 * flag are first copied back into the folder being left. The new folder is then either reloaded
 * from page 1 through dataSource or shown again from its cached items. Last, the tapped folder
 * becomes current, its name goes into the title bar and its position is highlighted.
 */
package album.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import album.core.entity.LocalMedia
import com.dn.album.core.entity.LocalMediaFolder

class AlbumFolderClickListener(private val fragment: AlbumHomeFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentBucket = adapter.data[position] as LocalMediaFolder

        val currentFolder = fragment.albumConfig.frame
        // A null current folder or a different id triggers the switch; tapping the folder that is
        // already current only refreshes the title and the selection.
        if (currentFolder == null || currentBucket.id != currentFolder.id) {
            val oldBucketIndex = fragment.run {
                val currentFolderId = currentFolder?.id
                // The folder to save into is looked up by id in the adapter list, because
                // albumConfig.frame can be a separate object, such as the id -1 folder set up in
                // AlbumPermissionCallback.
                albumAdapter.data.filterIsInstance<LocalMediaFolder>().firstOrNull { it.id == currentFolderId }
            }
            // Save the photos and paging state of the folder being left
            oldBucketIndex?.run {
                data.clear()
                data.addAll(fragment.photoAdapter.data.filterIsInstance<LocalMedia>())
                page = fragment.currentPage
                loadMoreEnabled = fragment.binding.preloadView.enabledLoadMore
                fragment.albumAdapter.notifyDataSetChanged()
            }

            // A folder with no cached items, or one still marked load-more, is fetched again from
            // page 1; otherwise its cached page and flag are restored without a query.
            if (currentBucket.data.isEmpty() || currentBucket.loadMoreEnabled) {
                fragment.run {
                    currentPage = 1
                    dataSource.loadPage(
                        currentBucket.id,
                        currentPage,
                        60,
                        AlbumRefreshCallback(this)
                    )
                }
            } else {
                fragment.run {
                    showResults(currentBucket.data)
                    currentPage = currentBucket.page
                    binding.preloadView.enabledLoadMore = currentBucket.loadMoreEnabled
                    binding.preloadView.smoothScrollToPosition(0)
                }
            }
        }

        fragment.run {
            albumConfig.frame = currentBucket
            val name = currentBucket.name
            binding.titleBar.setTitleText(name)
            val adapter = albumAdapter
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
    }
}
