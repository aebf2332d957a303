/*
 * Appends a further page of media to the album grid when a loadNextPage request returns, dropping
 * items the adapter already holds and asking for yet another page when nothing new is left.
 */
package album.home

import album.core.callback.AlbumLoadCallback
import album.core.entity.LocalMedia

class AlbumLoadMoreCallback(val fragment: AlbumHomeFragment) : AlbumLoadCallback<LocalMedia>() {
    override fun onLoaded(list: ArrayList<LocalMedia>?, hasMore: Boolean) {
        val mediaList = list as MutableList<LocalMedia>
        if (fragment.hasLeft()) {
            return
        }
        fragment.getBinding().preloadView.setEnabledLoadMore(hasMore)

        // Nothing is appended once hasMore has turned load-more off.
        if (fragment.getBinding().preloadView.enabledLoadMore) {
            try {
                // Skip media the adapter already holds
                synchronized(fragment.listLock) {
                    // Example: the adapter holds A and B and the page brings B and C; only C is
                    // kept.
                    val iterator = mediaList.iterator()
                    while (iterator.hasNext()) {
                        val media = iterator.next()
                        if (fragment.photoAdapter.data.contains(media)) {
                            iterator.remove()
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure while filtering is only logged; appending goes ahead with the list as
                // it stands.
                e.printStackTrace()
            }

            if (mediaList.size > 0) {
                // The insert position is the old size, so the range notification covers only the
                // new items.
                val position = fragment.photoAdapter.data.size
                fragment.photoAdapter.data.addAll(mediaList)
                fragment.photoAdapter.notifyItemRangeInserted(
                    position,
                    mediaList.size
                )
            } else {
                // An empty or all-duplicate page moves on to the next page while load-more stays
                // on.
                fragment.loadNextPage()
            }
            // With fewer than 10 new items, onScrolled is replayed with the current scroll
            // offsets.
            if (mediaList.size < 10) {
                fragment.getBinding().preloadView.onScrolled(
                    fragment.getBinding().preloadView.scrollX,
                    fragment.getBinding().preloadView.scrollY
                )
            }
        }
    }
}
