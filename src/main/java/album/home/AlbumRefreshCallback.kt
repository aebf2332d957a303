/*
 * Handles a reload of the album list: it drops late results, sets load-more from hasMore, replaces
 * the list through showResults and scrolls back to the top.
 */
package album.home

import album.core.callback.AlbumLoadCallback
import album.core.entity.LocalMedia

class AlbumRefreshCallback(val fragment: AlbumHomeFragment) : AlbumLoadCallback<LocalMedia>() {
    override fun onLoaded(result: ArrayList<LocalMedia>, hasMore: Boolean) {
        if (fragment.hasLeft()) {
            return
        }

        fragment.getBinding().preloadView.setEnabledLoadMore(hasMore)

        if (result.size == 0) {
            fragment.photoAdapter.data.clear()
        }
        fragment.showResults(result)
        fragment.getBinding().preloadView.onScrolled(0, 0)
        fragment.getBinding().preloadView.smoothScrollToPosition(0)
    }
}
